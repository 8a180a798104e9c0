/*
 * Drives the plugin end to end by feeding scripted lines to StandInServer.run and checking the
 * captured console text. In that text, "[name] ..." lines are what a player is sent or hears, and
 * "<name> ..." and "sign: ..." lines show the chat or sign text after the plugin's handlers have
 * run. Each run builds a new server with alice joined as op and bob joined with no permission
 * nodes. The tests cover mention colouring and sounds, the "!" alert, the tags subcommands, and
 * permission and argument errors.
 */
package org.quatatix.inf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.regex.Pattern;
import org.junit.Test;
import standin.StandInServer;

/** Runs the plugin in the stand-in server, loaded from plugin.yml, with alice (op) and bob online. */
public class TagsTest {
	/**
	 * Counted per player prefix in the permission tests, so each player's denials are tallied
	 * separately.
	 */
	private static final String DENIED = "§d[Tags]§c You do not have permission to use this!!";

	private static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The two joins come first so both players are online before any test line names them. The
		// UTF-8 stream keeps the § colour codes intact when the bytes are decoded again.
		StandInServer.run(new BufferedReader(new StringReader("join alice op\njoin bob\n" + String.join("\n", lines))), new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8");
	}

	private static int count(String out, String text) {
		// The -1 limit keeps trailing empty pieces, so a match at the very end still counts:
		// "aXbX" split on "X" gives ["a","b",""], which is 3 pieces and a count of 2.
		// Pattern.quote makes "[" and similar characters match literally.
		return out.split(Pattern.quote(text), -1).length - 1;
	}

	@Test
	public void chatMention() throws Exception {
		String out = run("chat alice hi @BOB");
		// "@BOB" is rewritten with the player's own name "@bob". A chat mention plays at volume
		// 0.1, while the sign mention below plays at 0.01.
		assertTrue(out, out.contains("<alice> hi §d@bob§r\n") && out.contains("[bob] hears CAT_MEOW (volume 0.1, pitch 0.0)"));
		// Sounds reach only players standing at the exact location passed, so only the mentioned
		// player hears the meow.
		assertFalse(out, out.contains("[alice] hears"));
	}

	@Test
	public void signMention() throws Exception {
		String out = run("sign alice @BOB|x||");
		assertTrue(out, out.contains("sign: §d@BOB§r|x||\n") && out.contains("[bob] hears CAT_MEOW (volume 0.01, pitch 0.0)"));
	}

	@Test
	public void twoMentionsBothColoured() throws Exception {
		String out = run("chat alice hi @bob and @alice", "sign alice @bob @alice|||");
		assertTrue(out, out.contains("<alice> hi §d@bob§r and §d@alice§r\n") && out.contains("sign: §d@bob§r §d@alice§r|||"));
	}

	@Test
	public void alert() throws Exception {
		String out = run("chat alice !raid");
		assertTrue(out, out.contains("<alice> §4!raid") && out.contains("[alice] hears AMBIENCE_THUNDER (volume 1.0, pitch 0.0)")
				&& out.contains("[bob] hears AMBIENCE_THUNDER (volume 1.0, pitch 0.0)"));
	}

	@Test
	public void help() throws Exception {
		String out = run("cmd alice tags help");
		assertTrue(out, out.contains("[alice] §b/tags sound <player> <sound> - Plays sound to player."));
		// A bare /tags must print exactly what /tags help prints.
		assertEquals(out, run("cmd alice tags"));
	}

	@Test
	public void soundAll() throws Exception {
		String out = run("cmd alice tags soundall cat_meow");
		assertTrue(out, out.contains("[alice] §d[Tags]§a Success! Playing cat_meow to all players!")
				&& out.contains("[alice] hears CAT_MEOW (volume 1.0") && out.contains("[bob] hears CAT_MEOW (volume 1.0"));
	}

	@Test
	public void soundPlayer() throws Exception {
		String out = run("cmd alice tags sound bob ambience_thunder");
		assertTrue(out, out.contains("[alice] §d[Tags]§a Success! Playing ambience_thunder to bob§a!") && out.contains("[bob] hears AMBIENCE_THUNDER (volume 1.0"));
		assertFalse(out, out.contains("[alice] hears"));
	}

	@Test
	public void soundList() throws Exception {
		assertTrue(run("cmd alice tags soundlist").contains("[alice] §acat_meow§9, §aambience_thunder§9, \n"));
	}

	@Test
	public void withoutNodeDeniedAndTextUnchanged() throws Exception {
		String out = run("chat bob hi @alice", "chat bob !x", "sign bob @alice|||", "cmd bob tags", "join dan tags.menu", "cmd dan tags soundall cat_meow",
				"cmd dan tags sound bob cat_meow");
		// Bob has no nodes, so he gets one denial for each of his mention, alert, sign and command
		// lines, which makes 4. Dan's tags.menu node covers neither soundall nor sound, which
		// makes 2.
		assertEquals(out, 4, count(out, "[bob] " + DENIED));
		assertEquals(out, 2, count(out, "[dan] " + DENIED));
		assertTrue(out, out.contains("<bob> hi @alice\n") && out.contains("<bob> !x\n") && out.contains("sign: @alice|||"));
		assertFalse(out, out.contains("hears"));
	}

	@Test
	public void nodeOrStarAccepted() throws Exception {
		String out = run("join carol tags.*", "join dan tags.tag", "chat carol hi @bob", "chat dan hi @bob", "cmd carol tags soundlist");
		// Both the tags.* node and the tags.tag node are enough to colour a mention.
		assertEquals(out, 2, count(out, "hi §d@bob§r"));
		assertTrue(out, out.contains("[carol] §acat_meow") && !out.contains(DENIED));
	}

	@Test
	public void unknownSound() throws Exception {
		String out = run("cmd alice tags soundall nope", "cmd alice tags sound bob nope");
		assertEquals(out, 2, count(out, "[alice] §d[Tags]§c Invalid tag! Use /tags soundlist"));
		assertFalse(out, out.contains("hears"));
	}

	@Test
	public void missingArguments() throws Exception {
		String out = run("cmd alice tags soundall", "cmd alice tags sound", "cmd alice tags sound bob");
		assertEquals(out, 1, count(out, "§c Invalid usage! /tags soundall <sound>"));
		// Both "sound" with no arguments and "sound bob" without a sound fall short and give the
		// sound usage.
		assertEquals(out, 2, count(out, "§c Invalid usage! /tags sound <player> <sound>"));
	}

	@Test
	public void playerNotOnline() throws Exception {
		String out = run("cmd alice tags sound zed cat_meow", "chat alice hi @zed");
		// A name that matches no online player is left uncoloured in chat and plays no sound.
		assertTrue(out, out.contains("[alice] §d[Tags]§c That player is not online!") && out.contains("<alice> hi @zed\n"));
		assertFalse(out, out.contains("hears"));
	}
}
