package com.galteren.android.core.lib.utils

import java.util.Collections
import java.util.Locale
import java.util.Random

/**
 * Tool for applying the distractor generator algorithm for generating
 * an RTL word's distractors.
 */
object DistractorGenerator {
    /**
     * Candidate pool; every letter of the word is removed from it before anything is picked.
     */
    private const val LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"

    /**
     * The number of distractors we want generated.
     */
    private const val DISTRACTOR_MAXIMUM = 3

    /**
     * The minimum number of distractors we want generated for any given RTL word.
     */
    private const val DISTRACTOR_MINIMUM = 2

    /**
     * Creates a new, semi-random set of DISTRACTOR_MAXIMUM characters to
     * use as distractor letters for the user to choose from when
     * spelling the given correct letter.
     *
     * @return The distractor letters for this RTL word.
     */
    fun generateDistractors(text: String): String {
        // Example: "cat" leaves 23 candidates; CK gives K, EA gives E, the other rules give
        // nothing, so the result is "KE" or "EK".
        val constructedLetters = StringBuffer()

        //Take the set of letters for an alphabet. (a-z)
        val letterSet = getDistractorCandidates(text, LETTERS)

        //If there are fewer than 3 characters left, you can't make distractors
        if (letterSet.length < DISTRACTOR_MAXIMUM) {
            // With fewer than three candidates, those candidates are returned as they are, which
            // may be empty.
            return letterSet
        }

        // Next, put each rule in the machine to get a combined set of "plausible distractors" for the alphabet.
        val rulesList = ArrayList<Rule>()
        Collections.addAll(rulesList, *Rule.values())
        // Each rule is tried at most once, in random order, and the loop stops as soon as three
        // letters are built.
        while (rulesList.size > 0 && constructedLetters.length < DISTRACTOR_MAXIMUM) {

            /* Get a random index into the remaining rules to select a rule.
            Take a random rule, and apply it to the correct letter.
            If it matches the pattern, apply the rule to the correct letter to generate a plausible distractor.  */
            val random = Random().nextInt(rulesList.size)
            val rule = rulesList[random]
            // Adds zero or one letter. The rule pairs share no letters, and a rule letter is never
            // in the word, so these never repeat.
            constructedLetters.append(applyRule(rule, text))

            //remove rule from list
            rulesList.removeAt(random)
        }

        //Are there any characters left?
        if (constructedLetters.length < DISTRACTOR_MINIMUM) {
            //arbitrarily pick remaining required number of distractor letters from characters left.
            constructedLetters.append(getRandomLetters(letterSet, constructedLetters.toString(), DISTRACTOR_MINIMUM))
        }
        // Top-up asks for DISTRACTOR_MINIMUM new letters, not the shortfall. With three or more
        // candidates the result is always two or three letters.
        return constructedLetters.toString()
    }

    /**
     * Return the set of letters that can be selected for forming a plausible distractor.
     * As a matter of getting letter distractors to look and feel reasonable for the user,
     * the letters used for the distractor selection must be from the letter-set that remains
     * after removing the correct letter.
     * This has to be a process of iterative removal because it's possible that the same letter
     * appears more than once in the rtl word.
     *
     *
     * @param correctLetter     - the correct letter used in return value generation.
     * @param availableLetterSet - the full set of letters from which the return value is generated.
     * @return the set of letters that can be selected for forming a plausible distractor.
     */
    private fun getDistractorCandidates(correctLetter: String,
                                        availableLetterSet: String): String {
        // Matching is case-insensitive; characters outside A-Z have nothing to remove.
        var availableLetterSet = availableLetterSet
        val correctLetters = correctLetter.toUpperCase(Locale.US).toCharArray()

        for (i in 0 until correctLetter.length) {
            val found = correctLetters[i].toString()
            //iterative removal of percieved distractor candidates.
            if (availableLetterSet.contains(found)) {
                // replace drops every occurrence, so a repeated letter is removed on its first
                // appearance and skipped afterwards.
                availableLetterSet = availableLetterSet.replace(found, "")
            }
        }

        return availableLetterSet
    }

    /**
     * Collects and returns the number of random letters needed for distractor letters.
     *
     * @param availableLetters   - the set of available letters which can be picked as random distractors
     * @param constructedLetters - the letters already chosen for this distractor set
     * @param numberNeeded       - the number of random distractor letters needed
     * @return A new distractor string of at most [numberNeeded] length
     */
    private fun getRandomLetters(availableLetters: String,
                                 constructedLetters: String,
                                 numberNeeded: Int): String {
        // Each picked letter leaves the pool, so nothing repeats. Letters already constructed are
        // discarded but still use up the pool, so fewer than numberNeeded may come back.
        var availableLetters = availableLetters
        val letterBuilder = StringBuffer()

        //while there are still letters to process AND
        //we haven't collected enough distractor letters, do
        //our job.
        while (letterBuilder.length < numberNeeded && availableLetters.isNotEmpty()) {

            // Choose a random letter.
            val randomLetter = Random().let { random ->
                with(availableLetters) {
                    val randomIndex = random.nextInt(this.length)
                    this[randomIndex].toString()
                }
            }

            if (!constructedLetters.contains(randomLetter)) {
                letterBuilder.append(randomLetter)
            }

            availableLetters = availableLetters.replace(randomLetter, "")
        }

        return letterBuilder.toString()
    }

    /**
     * Applies a passed in rule's search and replace rules to
     * the given correctly spelled string.
     *
     * @param rule The rule to apply.
     * @param correctLetter The correctly spelled word, which will have
     * the rule applied to it.
     * @return A set of plausable distractor letters for the correctly spelled rtl word.
     */
    private fun applyRule(rule: Rule, correctLetter: String): String {

        // Upper-casing lets the uppercase rule letters match mixed-case input.
        val localCorrectletter = correctLetter.toUpperCase(Locale.US)

        return when (rule) {
            Rule.CK_RULE -> getUnavailableLetterCounterpart(localCorrectletter, "C", "K")
            Rule.EA_RULE -> getUnavailableLetterCounterpart(localCorrectletter, "E", "A")
            Rule.YI_RULE -> getUnavailableLetterCounterpart(localCorrectletter, "Y", "I")
            Rule.ZS_RULE -> getUnavailableLetterCounterpart(localCorrectletter, "Z", "S")
            Rule.BV_RULE -> getUnavailableLetterCounterpart(localCorrectletter, "B", "V")
            Rule.LR_RULE -> getUnavailableLetterCounterpart(localCorrectletter, "L", "R")
        }
    }

    /**
     * Returns the counterpart to the subjectletter which is not already present in the distractor. Because we
     * do not allow duplicates in the distractor.
     *
     * @param subjectString String that may contain one of the pair to lookup in the rule
     * @param leftLetter
     * @param rightLetter
     * @return returns either leftLetter or rightLetter, as whichever is MISSING from the subjectString.
     */
    private fun getUnavailableLetterCounterpart(subjectString: String,
                                                leftLetter: String,
                                                rightLetter: String): String {

        // Example: "CAKE" has both C and K, so the CK rule yields ""; "CAT" yields "K".
        return when {
            // Because leftLetter is present and rightLetter is missing, rightLetter is suggested.
            subjectString.contains(leftLetter) && !subjectString.contains(rightLetter) -> rightLetter

            // Because rightLetter is present and leftLetter is missing, leftLetter is suggested.
            subjectString.contains(rightLetter) && !subjectString.contains(leftLetter) -> leftLetter

            else -> {
                // Both or neither are present.
                ""
            }
        }
    }

    /**
     * Class which defines what rules are available to generate distractors.
     */
    private enum class Rule {
        /**
         * Order here does not matter, because rules are drawn at random.
         */
        CK_RULE,
        EA_RULE,
        ZS_RULE,
        YI_RULE,
        LR_RULE,
        BV_RULE
    }
}
