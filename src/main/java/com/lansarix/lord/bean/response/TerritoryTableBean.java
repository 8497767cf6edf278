/*
 * Chart data for one territory: its id and a list of dated rows, each with input, output and
 * return_gap values. Rows carry return_gap as received; nothing here computes it from input and
 * output.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

/**
 * 位面表格
 */
public class TerritoryTableBean {

    private String territory_id;
    /**
     * Null until set; rows keep the order in which they were supplied.
     */
    private List<ReturnGapBean> return_gap;

    public List<ReturnGapBean> getReturn_gap() {
        return return_gap;
    }

    public String getTerritory_id() {
        return territory_id;
    }

    public void setReturn_gap(List<ReturnGapBean> return_gap) {
        this.return_gap = return_gap;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }

    /**
     * Static nested, so rows can be created without an outer instance; the date is kept as plain
     * text.
     */
    public static class ReturnGapBean {

        private String date;
        /**
         * Float fields keep about seven significant digits, so large amounts lose precision in
         * their low digits.
         */
        private float input;
        private float output;
        private float return_gap;

        public String getDate() {
            return date;
        }

        public float getInput() {
            return input;
        }

        public float getOutput() {
            return output;
        }

        public float getReturn_gap() {
            return return_gap;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setInput(float input) {
            this.input = input;
        }

        public void setOutput(float output) {
            this.output = output;
        }

        public void setReturn_gap(float return_gap) {
            this.return_gap = return_gap;
        }
    }
}
