package com.solvovex.lonely.bean;

/**
 * Event: recreate the main screen.
 */
public class RecreateBus {
}
