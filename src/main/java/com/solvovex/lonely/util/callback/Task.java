/*
 * Holder for a name and an optional Listener, in package-private fields.
 */
package com.solvovex.lonely.util.callback;

public class Task {

    String name;
    Listener listener;


    public Task(String name,Listener listener){
        this.name=name;
        this.listener=listener;
    }
    /**
     * Leaves listener null.
     */
    public Task(String name){
        this.name=name;

    }

}
