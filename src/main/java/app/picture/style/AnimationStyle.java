/*
 * Holds a pair of enter and exit animation resource ids, plus a current pair that starts equal to
 * them. createDefault fills both pairs from the picture library's own enter and exit animations.
 */
package app.picture.style;

import com.luck.picture.lib.R;

/**
 * 动画样式
 */
public class AnimationStyle {
    public int enterAnim;
    public int exitAnim;
    public int currentEnterAnim;
    public int currentExitAnim;

    /**
     * @param enterAnim 进入动画
     * @param exitAnim  退出动画
     */
    public AnimationStyle(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;

        this.currentEnterAnim = enterAnim;
        this.currentExitAnim = exitAnim;
    }

    /**
     * 创建默认的动画样式
     *
     * @return AnimationStyle
     */
    public static AnimationStyle createDefault() {
        return new AnimationStyle(R.anim.ps_anim_enter, R.anim.ps_anim_exit);
    }
}
