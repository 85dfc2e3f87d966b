/*
 * Keeps one IActivityBridge reference for the whole process in a singleton that a holder class
 * creates on the first call to get(). The getter returns null until some caller stores a bridge
 * through the setter.
 */
package com.dorrono.common.bridge;

/**
 * describe：模块交互
 * 使用@see IActivityBridge 调用到其他模块
 */
public class ModuleBridge {
    private IActivityBridge activityBridge;

    public IActivityBridge getActivityBridge() {
        return activityBridge;
    }

    public void setActivityBridge(IActivityBridge activityBridge) {
        this.activityBridge = activityBridge;
    }

    private ModuleBridge() {
    }

    private static class InstanceHolder {
        static ModuleBridge instance = new ModuleBridge();
    }

    public static ModuleBridge get() {
        return InstanceHolder.instance;
    }
}
