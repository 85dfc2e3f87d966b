/*
 * Pairs a mutable duration with a fixed name.
 */
package com.dorrono.call.entity

class PkDurationEntity(var duration : Long, val name : String)
