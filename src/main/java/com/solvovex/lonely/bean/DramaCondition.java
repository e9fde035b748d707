/*
 * Holds one selectable condition: two aliases, a nullable id, and a selection flag that starts
 * false and changes only through setSelect.
 */
package com.solvovex.lonely.bean;

public class DramaCondition {

    private String alias;
    private String chinese_alias;
    /**
     * Boxed, so an unset id reads as null rather than 0.
     */
    private Integer id;

    private boolean isSelect;

    public String getAlias() {
        return alias;
    }

    public String getChinese_alias() {
        return chinese_alias;
    }

    public Integer getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setChinese_alias(String chinese_alias) {
        this.chinese_alias = chinese_alias;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
