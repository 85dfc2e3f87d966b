package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrono.livehot.page.activity.UserInfoActivity;
import com.dorrono.livehot.route.AppRouteImpl;

import java.util.Map;

/**
 * The routes of group "app", as ARouter's compiler generates them from the @Route annotations of
 * the app module (kept as source: no annotation processor runs in this build).
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/AppRouteImpl", RouteMeta.build(RouteType.PROVIDER, AppRouteImpl.class, "/app/AppRouteImpl", "app", null, -1, -2147483648));
    atlas.put("/app/UserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/app/UserInfoActivity", "app", null, -1, -2147483648));
  }
}
