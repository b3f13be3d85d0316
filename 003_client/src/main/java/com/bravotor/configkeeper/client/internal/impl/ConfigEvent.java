/*
 * Carries one config change as a GetConfigRequest, the new content and an EventType, all held in
 * final fields. The data id and group are not stored here but read from the request on each call.
 */
package com.bravotor.configkeeper.client.internal.impl;

public class ConfigEvent {

    final GetConfigRequest request;
    final String content;
    final EventType type;

    public ConfigEvent(GetConfigRequest request, String content, EventType type) {
        this.request = request;
        this.content = content;
        this.type = type;
    }

    @Override
    public String toString() {
        // Throws NullPointerException if request or type is null; a null content prints as "null".
        return request.toString() + ",content:" + content + ",type:" + type.toString();
    }

    public String getDataId() {
        return request.getDataId();
    }

    public String getGroup() {
        return request.getGroup();
    }

    public GetConfigRequest getRequest() {
        return request;
    }
    public String getContent() {
        return content;
    }
    public EventType getType() {
        return type;
    }
}
