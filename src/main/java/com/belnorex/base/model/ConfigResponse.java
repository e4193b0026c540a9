package com.belnorex.base.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Server configuration: the VIP page state and the pay ways.
 */
public class ConfigResponse {
    private ConfigVoBean configVo = new ConfigVoBean();

    public ConfigVoBean getConfigVo() {
        return configVo;
    }

    public static class ConfigVoBean {
        /** 0: no VIP guide after login; 1: the guide can't be left but by buying; other: guide. */
        private int vipPageState;
        private List<PayWayModel> payTypeModels = new ArrayList<>();

        public int getVipPageState() {
            return vipPageState;
        }

        public List<PayWayModel> getPayTypeModels() {
            return payTypeModels;
        }

        public static class PayWayModel {
            private int payType;
            private String title;
            private String homeIcon;

            public int getPayType() {
                return payType;
            }

            public String getTitle() {
                return title;
            }

            public String getHomeIcon() {
                return homeIcon;
            }
        }
    }
}
