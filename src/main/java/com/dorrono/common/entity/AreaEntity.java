/*
 * Describes an area by locale code and name and builds the path of its bundled icon image from the
 * locale; the nested FlowDetailsEntity pairs a list with a total count.
 */
package com.dorrono.common.entity;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class AreaEntity {

    private String locale;
    private String en;

    /**
     * The name property is backed by the en field, so getName and setName read and write en.
     */
    public String getName() {
        return en;
    }

    public void setName(String name) {
        this.en = name;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * For locale us this yields the asset path area/icon/us.png under the app's asset folder; a
     * null locale puts the text null into the file name.
     */
    public String getIcon() {
        return StringUtils.format("%sarea/icon/%s.png", "file:///android_asset/", getLocale());
    }

    @Override
    public String toString() {
        return "AreaEntity{" +
                "name='" + en + '\'' +
                ", locale='" + locale + '\'' +
                '}';
    }

    public static class FlowDetailsEntity {

        private List<FlowListVoListDTO> flowListVoList;
        private Integer total;

        public List<FlowListVoListDTO> getFlowListVoList() {
            return flowListVoList;
        }

        public void setFlowListVoList(List<FlowListVoListDTO> flowListVoList) {
            this.flowListVoList = flowListVoList;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }
    }
}
