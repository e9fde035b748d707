package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/horn/statement as drama examples.
 */
public class CustomDramaExampleBean extends ResultBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
