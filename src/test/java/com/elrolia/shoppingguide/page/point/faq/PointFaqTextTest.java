/*
 * Checks the fixed texts of PointFaqText as plain strings: each test reads one or more static
 * fields, splits them or matches them with regular expressions, and asserts their layout or that
 * their figures agree. The redeem test pulls its numbers out of the text through the figure
 * helper, so each pattern must still match the wording of redeemAndWithdrawFaq. The tests share no
 * state.
 */
package com.elrolia.shoppingguide.page.point.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/**
 * One test for each job of {@link PointFaqText}.
 */
public class PointFaqTextTest {

    @Test
    public void pointsFaqAnswersEveryQuestionAndHasTheEstimateNotes() {
        String[] lines = PointFaqText.pointsFaq.split("\n");
        int questions = 0;
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].startsWith("Q：")) {
                questions++;
                // The i + 1 bound check makes a question on the last line fail the assertion
                // rather than index past the array.
                assertTrue("no answer to " + lines[i], i + 1 < lines.length && lines[i + 1].startsWith("A："));
            }
        }
        assertEquals(4, questions);
        assertTrue(PointFaqText.pointsFaq.contains("本月预估积分：\n"));
        assertTrue(PointFaqText.pointsFaq.contains("今日预估积分：\n"));
    }

    @Test
    public void redeemAndWithdrawExampleFiguresAgree() {
        int pointsPerUnit = figure("(\\d+)积分=1元");
        int minimumPoints = figure("(\\d+)积分起兑");
        int minimumWithdrawal = figure("最低提现额度为(\\d+)元");
        int balance = figure("有(\\d+)积分时");
        int redeemed = figure("可以兑换(\\d+)元");
        assertEquals(100, pointsPerUnit);
        assertTrue(balance >= minimumPoints);
        // Integer division, so 1050 points at 100 per yuan would give 10, matching a text that
        // rounds down.
        assertEquals(balance / pointsPerUnit, redeemed);
        assertTrue(redeemed >= minimumWithdrawal);
        assertEquals(redeemed, figure("最高可提现(\\d+)元"));
    }

    /**
     * Returns the first capture group of the first match in redeemAndWithdrawFaq and fails the
     * test when the pattern is absent.
     */
    private static int figure(String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(PointFaqText.redeemAndWithdrawFaq);
        assertTrue("missing " + regex, matcher.find());
        return Integer.parseInt(matcher.group(1));
    }

    @Test
    public void shareRewardTakesExactlyThePerShareCount() {
        String text = String.format(PointFaqText.shareRewardText, 30);
        assertTrue(text.contains("每成功分享一次，您可获得 30 积分"));
        // A percent sign left in the formatted text means the template still contains format text
        // beyond the one argument.
        assertFalse(text.contains("%"));
    }

    @Test
    public void shareNotesAreTitleLineBreakExplanation() {
        for (String note : new String[] {PointFaqText.totalShareCountNote, PointFaqText.monthShareCountNote,
                PointFaqText.cumulativePointsNote}) {
            // The limit of 2 keeps any further line breaks inside the explanation part.
            String[] parts = note.split("\n", 2);
            assertEquals(note, 2, parts.length);
            assertTrue(note, parts[0].endsWith("："));
            assertFalse(note, parts[1].isBlank());
        }
    }

    @Test
    public void inviteNotesExplainEveryItem() {
        assertTrue(PointFaqText.inviteDownloadNote.contains("1. 通过朋友推荐下载"));
        assertTrue(PointFaqText.inviteDownloadNote.contains("2. 通过邀请下载APP"));
        for (String item : new String[] {"全部用户：", "有效人数：", "「邀请人数」："}) {
            assertTrue(item, PointFaqText.inviteUserCountNote.contains(item));
        }
    }
}
