/*
 * Two states for a placeholder view: loading started, then complete.
 */
package com.dorrono.partyroom.constant

/**
 * <p> 占位view的状态>
 */
enum class LoadingState{
    START,
    COMPLETE;
}
