package com.solvovex.lonely.bean;

/**
 * Event: refresh the task station.
 */
public class RenWuZhanBean {
}
