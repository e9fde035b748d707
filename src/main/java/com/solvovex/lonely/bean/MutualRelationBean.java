package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply listing which of the asked users follow each other with the user.
 */
public class MutualRelationBean extends ResultBean {
    private List<String> uids;

    public List<String> getUids() {
        return uids;
    }
}
