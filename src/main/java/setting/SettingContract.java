/*
 * View callbacks for the settings screen, on top of those in BaseView.
 */
package setting;

import base.BaseView;

public interface SettingContract extends BaseView {
    void onEmpty();

    void onLogoutSuccess();
}
