/*
 * Key set naming what a rule monitors: an app value plus one to three keys, passed unchanged to
 * the Keys constructors.
 */
package com.raltetec.common.statistics.rule;

import com.raltetec.common.statistics.Keys;

public class RuleKeys extends Keys {

    public RuleKeys(String app, String key1, String key2, String key3) {
        super(app, key1, key2, key3);
    }

    public RuleKeys(String app, String key1, String key2) {
        super(app, key1, key2);
    }

    public RuleKeys(String app, String key1) {
        super(app, key1);
    }

}
