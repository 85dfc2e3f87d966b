/*
 * Holds three party income amounts as BigDecimal values. Its getters never return null.
 */
package com.dorrono.livehot.entity;

import java.math.BigDecimal;

public class PartyIncomeBreakdownEntity {
    private BigDecimal partyRoomGiftGems;
    private BigDecimal partyCallGems;
    private BigDecimal partyCallGiftGems;

    public BigDecimal getPartyRoomGiftGems() {
        // A missing amount reads as zero, so callers can add the three without null checks; e.g.
        // room 12.5 with the other two unset sums to 12.5.
        return partyRoomGiftGems == null ?
                BigDecimal.ZERO
                :
                partyRoomGiftGems;
    }

    public void setPartyRoomGiftGems(BigDecimal partyRoomGiftGems) {
        // Null is accepted here, and the getter hides it as zero.
        this.partyRoomGiftGems = partyRoomGiftGems;
    }

    public BigDecimal getPartyCallGems() {
        return partyCallGems == null ?
                BigDecimal.ZERO
                :
                partyCallGems;
    }

    public void setPartyCallGems(BigDecimal partyCallGems) {
        this.partyCallGems = partyCallGems;
    }

    public BigDecimal getPartyCallGiftGems() {
        return partyCallGiftGems == null ?
                BigDecimal.ZERO
                :
                partyCallGiftGems;
    }

    public void setPartyCallGiftGems(BigDecimal partyCallGiftGems) {
        this.partyCallGiftGems = partyCallGiftGems;
    }
}
