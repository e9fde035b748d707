package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/horn/statement: ready-made sentences.
 */
public class GetYuJuBean extends ResultBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
