/*
 * Pairs a user ID, kept as a String, with a user name; both are required.
 */
package com.dorrono.partyroom.entity

data class Mention( var userId: String, var userName: String, )
