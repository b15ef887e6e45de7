/*
 * One eager singleton holds three fixed lists: fifteen labels for men, fifteen for women and
 * fifteen colour strings, one colour for each label position.
 */
package utils;

import java.util.Arrays;
import java.util.List;

/**
 * The labels a user may pick, one set for each sex, and the colour of each label's cell.
 */
public class LabelsUtil {
    private static final LabelsUtil INSTANCE = new LabelsUtil();

    /**
     * Arrays.asList lists are fixed-size, so add or remove throws; the getters hand out these same
     * instances, so a caller's set() changes them for everyone.
     */
    private final List<String> labelsMale = Arrays.asList("阳光", "幽默", "稳重", "健身", "旅行", "美食", "摄影", "音乐",
            "电影", "读书", "游戏", "篮球", "足球", "上进", "顾家");
    private final List<String> labelsFemale = Arrays.asList("温柔", "可爱", "知性", "文艺", "旅行", "美食", "摄影", "音乐",
            "电影", "读书", "瑜伽", "舞蹈", "购物", "独立", "顾家");
    private final List<String> labelsC = Arrays.asList("#F06292", "#BA68C8", "#7986CB", "#4FC3F7", "#4DB6AC", "#81C784",
            "#DCE775", "#FFB74D", "#FF8A65", "#A1887F", "#90A4AE", "#E57373", "#64B5F6", "#AED581", "#FFD54F");

    public static LabelsUtil getInstance() {
        return INSTANCE;
    }

    public List<String> getLabelsMale() {
        return labelsMale;
    }

    public List<String> getLabelsFemale() {
        return labelsFemale;
    }

    public List<String> getLabelsC() {
        return labelsC;
    }
}
