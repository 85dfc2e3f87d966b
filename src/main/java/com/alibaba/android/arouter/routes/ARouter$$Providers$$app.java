package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dorrono.livehot.route.AppRouteImpl;

import java.util.Map;

/**
 * The providers of the app module by the service they implement, as ARouter's compiler generates
 * them (kept as source).
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.dorrono.library.route.BaseRoute", RouteMeta.build(RouteType.PROVIDER, AppRouteImpl.class, "/app/AppRouteImpl", "app", null, -1, -2147483648));
  }
}
