// Stand-in for DanmakuFlameMaster's BaseDanmakuParser (com.github.ctiao:DanmakuFlameMaster, not served): source of danmaku items.
package master.flame.danmaku.danmaku.parser;

public abstract class BaseDanmakuParser {
}
