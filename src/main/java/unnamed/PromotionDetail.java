package unnamed;

/**
 * What the promotion detail screen is handed on completion. The screen reads nothing of it yet.
 */
public class PromotionDetail {
}
