/*
 * Startable and stoppable source of server nodes, giving the whole list, a random node, or the
 * next node.
 */
package com.bravotor.configkeeper.client.internal;

import com.bravotor.configkeeper.utils.domain.Node;

import java.util.List;

/**
 *  ServerNode存储器接口
 * 
 */
public interface ServerNodeStore extends Shutdownable {

    List<Node> getServerNodes();

    Node getRandomServerNode();

    Node nextServerNode();

}
