/*
 * Callback for a gift list load: receives the list on success, or a failure signal.
 */
package com.dorrono.library.utils;

import com.dorrono.library.entity.GiftEntity;

import java.util.List;

public interface PartyCallGiftListener {
    void onSuccess(List<GiftEntity> data);
    void onFailUre();
}
