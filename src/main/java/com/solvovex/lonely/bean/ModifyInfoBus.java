package com.solvovex.lonely.bean;

/**
 * Event: the user's profile was changed.
 */
public class ModifyInfoBus {
}
