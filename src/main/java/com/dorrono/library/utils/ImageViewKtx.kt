/*
 * Extension shorthands that pass the view itself to ImageLoader.loadRound and loadAvatar.
 */
package com.dorrono.library.utils

import android.widget.ImageView

fun ImageView.loadRound(model: Any?, radius: Float) = ImageLoader.loadRound(this, model, radius)

fun ImageView.loadAvatar(model: Any?) = ImageLoader.loadAvatar(this, model)
