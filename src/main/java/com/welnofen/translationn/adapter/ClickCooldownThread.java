package com.welnofen.translationn.adapter;

/**
 * Reopens MainItemAdapter.canClick 2000 ms after the record tab is pressed; an interrupt leaves it
 * closed.
 * The document tab uses it the same way, with the advert tab shown or hidden.
 */
public class ClickCooldownThread extends Thread {
    private final  MainItemAdapter adapter;

    public ClickCooldownThread(MainItemAdapter adapter) {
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
