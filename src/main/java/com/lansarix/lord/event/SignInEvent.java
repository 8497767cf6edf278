/*
 * Event that holds a single action number, set once in the constructor.
 */
package com.lansarix.lord.event;

/**
 * H5 发出的动作，action 为 1~5
 */
public class SignInEvent {

    private int action;

    public SignInEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
