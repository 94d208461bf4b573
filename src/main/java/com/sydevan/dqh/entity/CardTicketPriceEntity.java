/*
 * Holds one card or ticket price as a string, set and read without conversion.
 */
package com.sydevan.dqh.entity;

public class CardTicketPriceEntity
{
    /**
     * FCardTicketPrice
     */
    private String FCardTicketPrice;

    public String getFCardTicketPrice()
    {
        return this.FCardTicketPrice;
    }

    public void setFCardTicketPrice(String value)
    {
        this.FCardTicketPrice = value;
    }

}
