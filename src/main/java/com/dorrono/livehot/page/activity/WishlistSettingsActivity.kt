package com.dorrono.livehot.page.activity

/**
 * Readers and writers of this setting must use this exact string.
 */
private const val WISH_COMMITMENT_STANDARD_KEY = "wish_commitment_standard"
