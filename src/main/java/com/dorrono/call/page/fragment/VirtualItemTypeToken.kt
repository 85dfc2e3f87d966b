/*
 * Gson type token used to parse JSON into VirtualItemEntity.
 */
package com.dorrono.call.page.fragment

import com.google.gson.reflect.TypeToken
import com.dorrono.library.entity.VirtualItemEntity

private class VirtualItemTypeToken : TypeToken<VirtualItemEntity?>() {}
