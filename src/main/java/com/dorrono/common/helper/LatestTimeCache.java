/*
 * Process-wide static map from account to its latest cached timestamp; LoginHelper.logout clears
 * it through resetCache.
 */
package com.dorrono.common.helper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//按账号缓存最新的时间戳
public class LatestTimeCache {

    private static final Map<String,Long> latestTimeCache = new HashMap<>();

    public static long getLatestTime(String account){
        Long latestTime = latestTimeCache.get(account);
        // An account that was never cached, or was removed, reads as 0.
        return latestTime == null ? 0 : latestTime;
    }

    public static void cacheLatestTime(String account,long latestTime){
        latestTimeCache.put(account,latestTime);
    }

    /**
     * A null or empty list is a no-op.
     */
    public static void removeLatestTime(List<String> accountList){
        if(accountList == null || accountList.isEmpty()){
            return;
        }
        for (String account : accountList) {
            latestTimeCache.remove(account);
        }
    }

    public static void resetCache(){
        latestTimeCache.clear();
    }

}
