/*
 * Plain data holder for one parsed weather reply. Every value, the temperature included, is kept
 * as a string exactly as sent.
 */
package com.co.evrabex.bean;

/**
 * Current weather of one city.
 */
public class WeatherInfo {
    private WeatherinfoBean weatherinfo;

    public WeatherinfoBean getWeatherinfo() {
        return weatherinfo;
    }

    public static class WeatherinfoBean {
        private String city;
        private String cityid;
        /**
         * A string, not a number: parse it before any comparison or arithmetic.
         */
        private String temp;
        private String WD;
        private String WS;
        /**
         * Observation time as the reply sends it, not parsed into a date.
         */
        private String time;

        public String getCity() {
            return city;
        }

        public String getTemp() {
            return temp;
        }

        /**
         * Wind direction.
         */
        public String getWD() {
            return WD;
        }

        /**
         * Wind strength.
         */
        public String getWS() {
            return WS;
        }

        public String getTime() {
            return time;
        }
    }
}
