/*
 * Process-wide singleton that keeps the customer-service account set in memory and in SPUtils,
 * plus helpers that classify account ids. Writes replace the memory set and persist it. Reads use
 * memory first and fall back to the stored set when memory is empty.
 */
package com.dorrono.library.utils;

import com.blankj.utilcode.util.SPUtils;
import com.dorrono.library.app.LibApp;

import java.util.HashSet;
import java.util.Set;

public class DataCache {

    /**
     * The holder class defers creation until getInstance is first called; JVM class initialisation
     * makes that creation happen once.
     */
    private static class InstanceHolder {
        static DataCache instance = new DataCache();
    }

    public static DataCache getInstance() {
        return InstanceHolder.instance;
    }

    private final static String KEY_CUSTOMER_SERVICE = "customerService";
    public String STATION_YXACC_ID = "station_yxaccid";

    private final Set<String> customerServices = new HashSet<>();

    private DataCache() {
    }

    /**
     * 客服 yx account
     *
     * @param accounts
     */
    public void setCustomerServices(Set<String> accounts) {
        customerServices.clear();
        customerServices.addAll(accounts);
        SPUtils.getInstance().put(KEY_CUSTOMER_SERVICE, customerServices);
    }

    public Set<String> getCustomerServices() {
        if (customerServices.isEmpty()) {
            // The stored set is returned without being copied into memory, so after a restart
            // every read hits SPUtils until setCustomerServices runs; the empty memory set is the
            // default when nothing is stored.
            return SPUtils.getInstance().getStringSet(KEY_CUSTOMER_SERVICE, customerServices);
        }
        return customerServices;
    }

    public String getCustomerServicesYxId() {
        Set<String> customerServices = getCustomerServices();

        if (customerServices == null || customerServices.isEmpty()) {
            return "";
        }
        // HashSet iteration order is unspecified, so with several accounts the one returned is
        // arbitrary.
        return customerServices.iterator().next();
    }

    public boolean isSysMsg(String yxAccid) {

        if (LibApp.isTest) {
            if ("video-sky-test".equals(yxAccid)) {
                return true;
            }
        } else {
            if ("video-sky-prod".equals(yxAccid)) {
                return true;
            }
        }
        return false;
    }

    public String getSysMsgYxId() {
        if (LibApp.isTest) {
            return "video-sky-test";
        } else {
            return "video-sky-prod";
        }
    }

    public boolean isStationMsg(String yxAccid) {

        if (STATION_YXACC_ID.equals(yxAccid)) {
            return true;
        }
        return false;
    }

}
