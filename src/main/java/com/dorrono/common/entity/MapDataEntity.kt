package com.dorrono.common.entity

import java.io.Serializable

/**
 * Carries a map through an Intent or a Bundle.
 */
class MapDataEntity(var map: HashMap<String, Any> = HashMap()) : Serializable
