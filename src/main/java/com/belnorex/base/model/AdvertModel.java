package com.belnorex.base.model;

/**
 * Ad switches: the advert tab on the main screen and the retention dialog of the VIP screen.
 */
public class AdvertModel {
    private SwitchVoBean switchVo = new SwitchVoBean();

    public SwitchVoBean getSwitchVo() {
        return switchVo;
    }

    public static class SwitchVoBean {
        private boolean hasTab;
        private boolean hasVip;

        public boolean isHasTab() {
            return hasTab;
        }

        public boolean isHasVip() {
            return hasVip;
        }
    }
}
