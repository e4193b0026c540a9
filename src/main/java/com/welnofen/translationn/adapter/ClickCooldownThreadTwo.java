package com.welnofen.translationn.adapter;

/**
 * Reopens canClick 2000 ms after the document tab is pressed with the advert tab shown.
 */
public class ClickCooldownThreadTwo extends Thread {
    private final  MainItemAdapter adapter;

    public ClickCooldownThreadTwo(MainItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        super.run();
        try {
            Thread.sleep(2000); // 两秒延时
            adapter.canClick = true; // 恢复点击
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
