/*
 * Groups a task's condition, type, value and finished marker as private fields.
 */
package com.dorrono.common.nim;

public class TaskGift {
    private String taskCondition;
    private String taskType;
    private String taskValue;
    private int finished;
}
