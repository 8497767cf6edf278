/*
 * Wraps one search reply: a list of ComprehensiveBean results, a list of words and an isContinue
 * flag. All three are set separately and nothing checks them against each other.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class SearchResponse {
    private List<ComprehensiveBean> listComprehensiveRespVO;
    /**
     * A primitive, so it reads false when never set. Through isContinue() and setContinue the bean
     * property is named "continue".
     */
    private boolean isContinue;
    private List<String> listOfWords;

    public List<ComprehensiveBean> getListComprehensiveRespVO() {
        return listComprehensiveRespVO;
    }

    public List<String> getListOfWords() {
        return listOfWords;
    }

    public boolean isContinue() {
        return isContinue;
    }

    public void setContinue(boolean aContinue) {
        isContinue = aContinue;
    }

    public void setListComprehensiveRespVO(List<ComprehensiveBean> listComprehensiveRespVO) {
        this.listComprehensiveRespVO = listComprehensiveRespVO;
    }

    public void setListOfWords(List<String> listOfWords) {
        this.listOfWords = listOfWords;
    }
}
