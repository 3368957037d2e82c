/*
 * Drives score upload and the global scorecard over HTTP by pointing the JVM's HTTP proxy at a
 * local ScoreServer, or at a closed port, so the MIDlet's requests land there. Helpers reach the
 * submit screen by setting screen states directly and fill in the ScoreSubmitForm. They then wait
 * on its background thread and on the display's current screen, since both the upload and
 * setCurrent finish off the test thread. The tests cover listing order, empty-field validation,
 * connection failure and the private urlEncode.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.URL;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.Test;

/** Score submission and the global scorecard, against the score server stand-in. */
public class GlobalScoreTest {

    static ChampionshipTrophy2013_N320_240 app;

    @BeforeClass
    public static void toMainMenu() {
        app = Phone.start().midlet;
        Phone.frames(80);
        Phone.press(Phone.FIRE, 10);
    }

    /**
     * These are JVM-wide system properties, so they also route the test's own URL read and stay
     * set for every later test in the JVM.
     */
    static void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + port);
    }

    /**
     * Polls up to 100 times at 50 ms, about five seconds, and then fails with "timed out" if the
     * condition still does not hold.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Assumes every item is a StringItem; a form holding any other item type throws
     * ClassCastException here.
     */
    static String text(Form f) {
        String s = "";
        for (int i = 0; i < f.size(); i++) s += ((StringItem) f.get(i)).getText();
        return s;
    }

    /** From the after-match submit screen, YES opens the form; fills it in and presses OK. */
    static ScoreSubmitForm submit(String nick, String country, int score) throws InterruptedException {
        // Setting the screen states by hand lands on the submit screen without playing a match;
        // finalScore is the score the form sends.
        GameCanvas.finalScore = score;
        GameCanvas.screenState = 0;
        IntroScreen.screenState = 5;
        Phone.press(Phone.LEFT_SOFT, 1);
        ScoreSubmitForm form = app.scoreForm;
        // The user fills the form in once it shows: setCurrent takes effect on the event thread.
        waitFor(() -> ChampionshipTrophy2013_N320_240.display.getCurrent() == form);
        form.nickField.setString(nick);
        form.countryField.setString(country);
        form.commandAction(form.okCommand, form);
        return form;
    }

    /** Waits for a sent form to hand the display back to the main menu. */
    static void backToMenu(ScoreSubmitForm form) throws InterruptedException {
        // The bounded join keeps a hung upload from stalling the test; the display check that
        // follows then fails instead.
        form.submitThread.join(5000);
        NameEntryTest.showing(ChampionshipTrophy2013_N320_240.gameScreen);
        assertEquals(2, IntroScreen.screenState);
        assertEquals(0, IntroScreen.menuState);
    }

    /** From the main menu, opens GLOBAL SCORE's scorecard and waits for its rows. */
    static ScoreboardForm openScorecard() throws InterruptedException {
        Phone.frames(10);
        Phone.select(5); // GLOBAL SCORE
        Phone.press(Phone.FIRE, 10);
        Phone.press(Phone.LEFT_SOFT, 1);
        ScoreboardForm board = app.scoreboardForm;
        // Waits on the fetch thread rather than on the display, because that thread writes the
        // rows into the form.
        waitFor(() -> !board.fetchThread.isAlive());
        return board;
    }

    @Test
    public void submittedScoresAreListedHighestFirstOnTheGlobalScorecard() throws Exception {
        ScoreServer server = ScoreServer.start(0);
        proxyTo(server.port());
        try {
            // After a match, NO on the submit screen goes to the main menu.
            GameCanvas.screenState = 0;
            IntroScreen.screenState = 5;
            Phone.press(Phone.RIGHT_SOFT, 1);
            ScoreboardForm empty = openScorecard();
            assertEquals("no rows before any score", "Top 10 scores\n", text(empty));
            empty.commandAction(empty.backCommand, empty);
            NameEntryTest.showing(ChampionshipTrophy2013_N320_240.gameScreen);
            assertEquals("main menu", 2, IntroScreen.screenState);

            backToMenu(submit("Ann Lee", "India", 42));
            backToMenu(submit("Bob", "Kenya", 97));
            // The space in "Ann Lee" comes back as an underscore, and Bob's 97 is listed first
            // although it was sent second.
            assertEquals("Top 10 scores\n1. Bob - 97\n2. Ann_Lee - 42\n", text(openScorecard()));
        } finally {
            server.stop();
        }
    }

    @Test
    public void missingNickOrCountryShowsTheAlertAndSendsNothing() throws Exception {
        ScoreServer server = ScoreServer.start(0);
        proxyTo(server.port());
        try {
            ScoreSubmitForm form = submit("", "India", 10);
            waitFor(() -> ChampionshipTrophy2013_N320_240.display.getCurrent() == form.alert);
            form.nickField.setString("Ann");
            form.countryField.setString("");
            form.commandAction(form.okCommand, form);
            // With a field empty no submit thread is created, and the server's score page read
            // right after returns -1 at once, an empty body, so nothing was stored.
            assertNull(form.submitThread);
            assertEquals(-1, new URL("http://scores.example/hof/showscore.asp?game=ChampionshipTrophy2013&series=320").openStream().read());
        } finally {
            server.stop();
        }
    }

    @Test
    public void unreachableServerShowsConnectionFailed() throws Exception {
        // Binding port 0 and then closing the socket leaves a port with nothing listening, so the
        // upload's connection is refused.
        ServerSocket closed = new ServerSocket(0);
        proxyTo(closed.getLocalPort());
        closed.close();
        ScoreSubmitForm form = submit("Ann", "India", 10);
        waitFor(() -> !form.submitThread.isAlive());
        assertEquals("Connection Failed\n", text(form));
        assertEquals(5, IntroScreen.screenState);
    }

    @Test
    public void urlEncodeKeepsLettersDigitsAndFewMarksAndPercentEncodesUtf8Bytes() throws Exception {
        Method enc = ScoreSubmitForm.class.getDeclaredMethod("urlEncode", String.class);
        enc.setAccessible(true);
        // urlEncode is private and static, hence reflection and a null receiver. Letters, digits
        // and -_.@ pass through; space, &, =, + and ~ become %20, %26, %3D, %2B and %7E, and é
        // becomes its two UTF-8 bytes.
        assertEquals("Az09-_.@", enc.invoke(null, "Az09-_.@"));
        assertEquals("a%20b%26c%3Dd%2B%7E", enc.invoke(null, "a b&c=d+~"));
        assertEquals("%C3%A9", enc.invoke(null, "\u00e9"));
        assertEquals("", enc.invoke(null, ""));
    }
}
