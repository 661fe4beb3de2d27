/*
 * Holds one server answer with a hot list per site, under data. The class has no setters, so its
 * fields can only be set by reflection, as when an answer is parsed into it. A list that was not
 * asked for stays null, not empty, so callers must check each getter before use.
 */
package com.jalnezo.comm.widget.global.app.bean;

import java.util.List;

/**
 * Hot lists of several sites in one answer; only the lists asked for are filled.
 */
public class AllInOneHotResp extends BaseResp {
    /**
     * Null when the answer carried no data, for example when the code is not 0.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    /**
     * One list per site; each is null unless that site was asked for.
     */
    public static class DataDTO {
        private List<BaiduDTO> baidu;
        private List<WeiboDTO> weibo;
        private List<DouyinDTO> douyin;
        private List<ZhihuDTO> zhihu;
        private List<BiliDTO> bili;

        public List<BaiduDTO> getBaidu() {
            return baidu;
        }

        public List<WeiboDTO> getWeibo() {
            return weibo;
        }

        public List<DouyinDTO> getDouyin() {
            return douyin;
        }

        public List<ZhihuDTO> getZhihu() {
            return zhihu;
        }

        public List<BiliDTO> getBili() {
            return bili;
        }

        public static class BaiduDTO {
            /**
             * The entry's position as sent by the server.
             */
            private int index;
            private String keyword;
            /** "热" marks a hot entry. */
            private String trend;

            public int getIndex() {
                return index;
            }

            public String getKeyword() {
                return keyword;
            }

            public String getTrend() {
                return trend;
            }
        }

        public static class WeiboDTO {
            private String hotword;
            /**
             * A number sent as a string; parse it before comparing.
             */
            private String hotwordnum;
            private String hottag;

            public String getHotword() {
                return hotword;
            }

            public String getHotwordnum() {
                return hotwordnum;
            }

            public String getHottag() {
                return hottag;
            }
        }

        public static class DouyinDTO {
            private String word;
            /**
             * Sent as a string, not a number.
             */
            private String hothum;
            /** Badge code; null and 0 show none. */
            private Integer label;

            public String getWord() {
                return word;
            }

            public String getHothum() {
                return hothum;
            }

            public Integer getLabel() {
                return label;
            }
        }

        public static class ZhihuDTO {
            /**
             * A name and the link it opens.
             */
            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class BiliDTO {
            private String name;
            /**
             * A second name besides name; the two may differ.
             */
            private String showname;
            private String url;

            public String getName() {
                return name;
            }

            public String getShowname() {
                return showname;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
