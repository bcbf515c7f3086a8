package unnamed;

/** SongRow's restart block: calls SongRow again with its arguments. */
public final class SongRowRestart implements bn0 {
    public final String text;
    public final String text2;
    public final String text3;
    public final String string;
    public final boolean playing;
    public final boolean cached;
    public final lm0 click;
    public final lm0 play;
    public final boolean expanded;
    public final boolean selectMode;
    public final lm0 longClick;
    public final int changed;
    public final int defaults;

    public SongRowRestart(String text, String text2, String text3, String string, boolean playing, boolean cached, lm0 click,
            lm0 play, boolean expanded, boolean selectMode, lm0 longClick, int changed, int defaults) {
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
        this.string = string;
        this.playing = playing;
        this.cached = cached;
        this.click = click;
        this.play = play;
        this.expanded = expanded;
        this.selectMode = selectMode;
        this.longClick = longClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CacheComposables.SongRow(text, text2, text3, string, playing, cached, click, play, expanded, selectMode,
                longClick, (pv) composer, this.changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
