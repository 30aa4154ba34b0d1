import com.elrolia.shoppingguide.page.point.faq.PointFaqText;

/**
 * Prints every points page text as a caller shows it, with the share reward formatted for the
 * per-share point count given as the first argument.
 */
public class PointFaqExample {
    public static void main(String[] args) {
        if (args.length != 1) {
            System.err.println("usage: java -cp target/classes example/PointFaqExample.java <points per share>");
            System.exit(2);
        }
        String[] texts = {
                PointFaqText.pointsFaq,
                PointFaqText.redeemAndWithdrawFaq,
                String.format(PointFaqText.shareRewardText, args[0]),
                PointFaqText.totalShareCountNote,
                PointFaqText.monthShareCountNote,
                PointFaqText.cumulativePointsNote,
                PointFaqText.inviteDownloadNote,
                PointFaqText.inviteUserCountNote
        };
        for (String text : texts) {
            System.out.println(text);
            System.out.println("----");
        }
    }
}
