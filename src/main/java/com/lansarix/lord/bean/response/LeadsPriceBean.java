/*
 * Holds a price quote for a searched keyword together with the caller's own holdings, plus a list
 * of similar keywords that each carry their own status. Every value is set and read only through
 * the plain accessors. Nothing here computes a price or checks whether a balance covers it, so the
 * two enough flags are whatever was last set, and they start as false on a fresh instance.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class LeadsPriceBean {

    /**
     * Both prices and mine_balance are kept as text, so parse them before comparing or adding;
     * mine_diamond alone is a long number.
     */
    private String diamondPrice;
    private String fdPrice;
    private String words;
    private long mine_diamond;
    private String mine_balance;
    private boolean balance_enough;
    private boolean diamond_enough;
    /**
     * Null until setWordsLikeList is called, so callers must check it before iterating; a missing
     * list and an empty list are different states here.
     */
    private List<WordsLikeList> wordsLikeList;

    public String getDiamondPrice() {
        return diamondPrice;
    }

    public String getFdPrice() {
        return fdPrice;
    }

    public String getMine_balance() {
        return mine_balance;
    }

    public long getMine_diamond() {
        return mine_diamond;
    }

    public String getWords() {
        return words;
    }

    public boolean isBalance_enough() {
        return balance_enough;
    }

    public boolean isDiamond_enough() {
        return diamond_enough;
    }

    public void setBalance_enough(boolean balance_enough) {
        this.balance_enough = balance_enough;
    }

    public void setDiamondPrice(String diamondPrice) {
        this.diamondPrice = diamondPrice;
    }

    public void setDiamond_enough(boolean diamond_enough) {
        this.diamond_enough = diamond_enough;
    }

    public void setFdPrice(String fdPrice) {
        this.fdPrice = fdPrice;
    }

    public void setMine_balance(String mine_balance) {
        this.mine_balance = mine_balance;
    }

    public void setMine_diamond(long mine_diamond) {
        this.mine_diamond = mine_diamond;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public List<WordsLikeList> getWordsLikeList() {
        return wordsLikeList;
    }

    public void setWordsLikeList(List<WordsLikeList> wordsLikeList) {
        this.wordsLikeList = wordsLikeList;
    }

    /** A keyword like the searched one; status 0 means it can still be taken. */
    public static class WordsLikeList {
        private String words;
        private int status;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
