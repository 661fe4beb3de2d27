/*
 * Holds a goods-list answer in three levels: the envelope's code and message, a data node with one
 * slot per offer, and each offer's fields in the shared GoodsDTO base. Unlike the other response
 * beans here it does not extend BaseResp, so it declares code and msg itself. It has no setters or
 * constructors, so the fields are read-only once filled.
 */
package com.jalnezo.comm.widget.global.app.bean;

/**
 * The goods on sale: a month VIP and a lifetime VIP; prices arrive as strings.
 */
public class GoodsListRespBody {
    /**
     * Boxed Integer, so an answer without a code leaves it null rather than 0; unbox only after a
     * null check.
     */
    private Integer code;
    private String msg;
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private MonthDTO month;
        private ForeverDTO forever;

        public MonthDTO getMonth() {
            return month;
        }

        public ForeverDTO getForever() {
            return forever;
        }

        /**
         * Base of both offers; the subclasses add no fields, so a month offer and a lifetime offer
         * are read the same way.
         */
        public static class GoodsDTO {
            /** The order type sent back when buying it. */
            private String type;
            private String typeName;
            private String name;
            /**
             * Both prices are text, so parse them before any arithmetic or comparison.
             */
            private String amount;
            private String originalPrice;

            public String getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getName() {
                return name;
            }

            public String getAmount() {
                return amount;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }
        }

        /**
         * Empty subclasses give the two slots of DataDTO their own types while sharing every
         * field.
         */
        public static class MonthDTO extends GoodsDTO {
        }

        public static class ForeverDTO extends GoodsDTO {
        }
    }
}
