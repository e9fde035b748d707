package com.solvovex.lonely.utils.sajiliandong;

import java.util.List;

/**
 * A province of the region picker with its cities; each city lists its districts.
 */
public class JsonBean {

    private String REGION_NAME;
    private List<CityBean> city;

    public String getREGION_NAME() {
        return REGION_NAME;
    }

    public List<CityBean> getCity() {
        return city;
    }

    /**
     * The picker shows an item by its text.
     */
    @Override
    public String toString() {
        return REGION_NAME;
    }

    public static class CityBean {
        private String REGION_NAME;
        private List<String> area;

        public String getREGION_NAME() {
            return REGION_NAME;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
