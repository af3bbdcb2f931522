/*
 * Maps a group number and an item number to one uppercase word and records the group's display
 * title in the static field g_GroupName as a side effect. g_GetAWord finds the group with a chain
 * of equality tests on groupNo, covering 0 to 56 (57 groups). It then reduces itemNo modulo
 * g_GroupSize, which it sets to 6 on every call, so any item number picks one of that group's six
 * words. Callers that want the title must read g_GroupName after the call, because the field keeps
 * whatever the latest call with a known group wrote. An unknown group gives an empty string and
 * leaves the title as it was.
 */
package com.RenveRex.LetterLattice;

/**
 * Holds no instance state: the lookup is static and both fields are static, so they are shared by
 * every caller and keep their values between calls to g_GetAWord.
 */
class bb_GetAWordFunc {
    /**
     * Number of words per group, used as the divisor for itemNo. It is 0 only until the first
     * call, because g_GetAWord assigns 6 before every use. A value written here from outside is
     * therefore overwritten before the modulo runs. Every switch below has exactly six arms to
     * match this value.
     */
    static int g_GroupSize;
    /**
     * Title of the group most recently looked up. It is null until the first call with a groupNo
     * from 0 to 56. A call with any other groupNo leaves it untouched, so after such a call it
     * still names the earlier group.
     */
    static String g_GroupName;

    /**
     * Returns word number itemNo mod 6 of group groupNo. Each branch first stores the group's
     * title, then switches on the remainder: cases 0 to 4 pick the first five words and default
     * picks the sixth. Example: groupNo 3 with itemNo 9 gives 9 % 6 = 3, so the result is
     * GRAPEFRUIT and g_GroupName becomes Fruit Salad. itemNo 11 leaves remainder 5, which only the
     * default arm handles, giving BANANAS.
     */
    public static String g_GetAWord(int groupNo, int itemNo) {
        // Set before any modulo uses it, which keeps the divisor nonzero and equal to the six arms
        // of each switch, whatever other code stored in the field.
        g_GroupSize = 6;
        // Left without an initial value because every path assigns it. Each switch ends in a
        // default arm, and the final else assigns the empty string, so the compiler accepts the
        // return below.
        String output;

        // Groups are tested in ascending order and the first equal value wins. Each test is an
        // exact comparison, so a negative or out-of-range groupNo fails all 57 tests and reaches
        // the final else.
        if (groupNo==0) {
            // The title depends only on groupNo and is written before the word is chosen, so every
            // itemNo within one group leaves the same title behind.
            g_GroupName = "Tutorial";
            // Java's remainder keeps the sign of the dividend, so a negative itemNo gives a
            // remainder from -5 to 0. For example, -7 % 6 is -1, which matches no case and falls
            // to default, while -12 % 6 is 0 and picks the first word. Nonnegative values repeat
            // every six items, so itemNo 6 gives the same word as 0.
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "TUTORIAL"; break;
                case 1: output = "ACROSS"; break;
                case 2: output = "DOWNWARDS"; break;
                case 3: output = "BACKWARDS"; break;
                case 4: output = "UPWARDS"; break;
                // Besides remainder 5, the default arm also takes every negative remainder other
                // than 0. When itemNo can be negative, the sixth word of a group is therefore
                // returned more often than the other five.
                default: output = "COMPLETE"; break;
            }
        }
        else if (groupNo==1) {
            // Group 1 has the same layout as group 0, and every group up to 56 repeats it: one
            // equality test, one title, then six words keyed by remainder. A new group needs
            // another branch of this shape placed before the final else.
            g_GroupName = "Training";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "LEARNING"; break;
                case 1: output = "EASIEST"; break;
                case 2: output = "SPOTTED"; break;
                case 3: output = "HARDER"; break;
                case 4: output = "DIFFICULT"; break;
                default: output = "INSANITY"; break;
            }
        }
        else if (groupNo==2) {
            g_GroupName = "Sick of Cords";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "CORDED"; break;
                case 1: output = "CORDLESS"; break;
                case 2: output = "CORDUROY"; break;
                case 3: output = "RECORDER"; break;
                case 4: output = "RECORDED"; break;
                default: output = "CORDIALLY"; break;
            }
        }
        else if (groupNo==3) {
            g_GroupName = "Fruit Salad";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "APPLES"; break;
                case 1: output = "ORANGES"; break;
                case 2: output = "GRAPES"; break;
                case 3: output = "GRAPEFRUIT"; break;
                case 4: output = "LEMONS"; break;
                default: output = "BANANAS"; break;
            }
        }
        else if (groupNo==4) {
            // Titles may hold spaces, mixed case and punctuation such as this question mark or the
            // comma in group 48's title. They are returned through g_GroupName exactly as written.
            g_GroupName = "Does it Fly?";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                // CHICKEN is also the first word of group 26. Identical words from different
                // groups are equal strings, so only g_GroupName tells the groups apart.
                case 0: output = "CHICKEN"; break;
                case 1: output = "DUCK"; break;
                case 2: output = "OSTRICH"; break;
                case 3: output = "PENGUIN"; break;
                case 4: output = "SEAGULL"; break;
                default: output = "PARROT"; break;
            }
        }
        else if (groupNo==5) {
            g_GroupName = "People At School";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "TEACHER"; break;
                case 1: output = "PUPILS"; break;
                // Written without a space. Every word in the table uses only the capital letters A
                // to Z, with no spaces, hyphens or digits, and is between 4 and 12 letters long.
                case 2: output = "HEADTEACHER"; break;
                case 3: output = "SECRETARY"; break;
                case 4: output = "LIBRARIAN"; break;
                default: output = "JANITOR"; break;
            }
        }
        else if (groupNo==6) {
            g_GroupName = "Gardening";
            // Example: groupNo 6 with itemNo 20 gives 20 % 6 = 2 and returns FORK; itemNo 2, 8 and
            // 14 return the same word.
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "LAWNMOWER"; break;
                case 1: output = "TROWEL"; break;
                case 2: output = "FORK"; break;
                case 3: output = "SHOVEL"; break;
                case 4: output = "RAKE"; break;
                default: output = "SHEARS"; break;
            }
        }
        else if (groupNo==7) {
            g_GroupName = "Sega Systems";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                // Remainder 0 picks this 12-letter word, tied with PRACTITIONER in group 13 for
                // the longest result the method can return.
                case 0: output = "MASTERSYSTEM"; break;
                case 1: output = "MEGADRIVE"; break;
                case 2: output = "GENESIS"; break;
                case 3: output = "SATURN"; break;
                case 4: output = "DREAMCAST"; break;
                default: output = "NAOMI"; break;
            }
        }
        else if (groupNo==8) {
            g_GroupName = "Seasick";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                // BOAT, BUOY and SHIP have 4 letters, the shortest length in the table. Only the
                // unknown-group path returns anything shorter, namely the empty string.
                case 0: output = "BOAT"; break;
                case 1: output = "BUOY"; break;
                case 2: output = "SHIP"; break;
                case 3: output = "HARBOUR"; break;
                case 4: output = "LIGHTHOUSE"; break;
                default: output = "WHARF"; break;
            }
        }
        else if (groupNo==9) {
            g_GroupName = "Jobs";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                // TEACHER repeats the first word of group 5, so the same word can come from two
                // groups at the same position.
                case 0: output = "TEACHER"; break;
                // JUDGE appears again as case 2 of group 43.
                case 1: output = "JUDGE"; break;
                case 2: output = "BUTCHER"; break;
                case 3: output = "FARMER"; break;
                // DOCTOR is also returned by group 13 at case 0 and group 52 at case 0, making it
                // the word shared by the most groups.
                case 4: output = "DOCTOR"; break;
                default: output = "TAILOR"; break;
            }
        }
        else if (groupNo==10) {
            g_GroupName = "Brum";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "BRAKE"; break;
                case 1: output = "ACCELERATE"; break;
                case 2: output = "CLUTCH"; break;
                case 3: output = "HORN"; break;
                case 4: output = "MIRROR"; break;
                default: output = "WHEEL"; break;
            }
        }
        else if (groupNo==11) {
            g_GroupName = "They sold a Million";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "AMSTRAD"; break;
                case 1: output = "SPECTRUM"; break;
                case 2: output = "COMMODORE"; break;
                case 3: output = "ATARI"; break;
                case 4: output = "TANDY"; break;
                default: output = "ACORN"; break;
            }
        }
        else if (groupNo==12) {
            g_GroupName = "Chilly";
            // Example: groupNo 12 with itemNo 3 gives SCARF, and itemNo 9 also gives SCARF because
            // the item count wraps after six.
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "JUMPER"; break;
                case 1: output = "CARDIGAN"; break;
                case 2: output = "GLOVES"; break;
                case 3: output = "SCARF"; break;
                case 4: output = "LEGGINGS"; break;
                default: output = "SOCKS"; break;
            }
        }
        else if (groupNo==13) {
            g_GroupName = "On the Ward";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "DOCTOR"; break;
                case 1: output = "NURSE"; break;
                case 2: output = "THERAPIST"; break;
                // PRACTITIONER has 12 letters, the upper end of the word lengths in the table.
                case 3: output = "PRACTITIONER"; break;
                case 4: output = "PATIENT"; break;
                default: output = "VISITORS"; break;
            }
        }
        else if (groupNo==14) {
            g_GroupName = "Castle Master";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "CASTLE"; break;
                case 1: output = "DUNGEON"; break;
                case 2: output = "MOAT"; break;
                case 3: output = "DRAWBRIDGE"; break;
                case 4: output = "KNIGHT"; break;
                default: output = "ARCHERS"; break;
            }
        }
        else if (groupNo==15) {
            g_GroupName = "Baby Animals";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "KITTEN"; break;
                case 1: output = "PIGLET"; break;
                case 2: output = "DUCKLING"; break;
                case 3: output = "CATERPILLAR"; break;
                case 4: output = "HATCHLING"; break;
                default: output = "PUPPY"; break;
            }
        }
        else if (groupNo==16) {
            g_GroupName = "Trekking";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "KIRK"; break;
                case 1: output = "MCCOY"; break;
                case 2: output = "SPOCK"; break;
                case 3: output = "SCOTTY"; break;
                case 4: output = "UHURA"; break;
                default: output = "CHEKOV"; break;
            }
        }
        else if (groupNo==17) {
            g_GroupName = "Need Input";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "KEYBOARD"; break;
                case 1: output = "MOUSE"; break;
                case 2: output = "JOYSTICK"; break;
                case 3: output = "MICROPHONE"; break;
                case 4: output = "JOYPAD"; break;
                default: output = "REMOTE"; break;
            }
        }
        else if (groupNo==18) {
            g_GroupName = "Commanding";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                // PRINT is returned here at remainder 0 and by group 23 at remainder 4, so a
                // shared word need not sit at the same position in each group.
                case 0: output = "PRINT"; break;
                case 1: output = "INPUT"; break;
                case 2: output = "GOSUB"; break;
                case 3: output = "FUNCTION"; break;
                case 4: output = "CLASS"; break;
                default: output = "RETURN"; break;
            }
        }
        else if (groupNo==19) {
            g_GroupName = "I choose you";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "PIKACHU"; break;
                case 1: output = "SQUIRTLE"; break;
                case 2: output = "CHARIZARD"; break;
                case 3: output = "MEWTWO"; break;
                case 4: output = "JIGGLYPUFF"; break;
                default: output = "SNORLAX"; break;
            }
        }
        else if (groupNo==20) {
            g_GroupName = "Learning";
            // The modulo cannot overflow. itemNo 2147483647 leaves remainder 1 and gives MATHS,
            // while Integer.MIN_VALUE leaves -2 and goes to the default arm, giving HISTORY.
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "ENGLISH"; break;
                case 1: output = "MATHS"; break;
                case 2: output = "SCIENCE"; break;
                case 3: output = "GEOGRAPHY"; break;
                case 4: output = "MUSIC"; break;
                default: output = "HISTORY"; break;
            }
        }
        else if (groupNo==21) {
            g_GroupName = "Socialising";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "FACEBOOK"; break;
                case 1: output = "TWITTER"; break;
                case 2: output = "MYSPACE"; break;
                case 3: output = "LINKEDLN"; break;
                case 4: output = "MIITOMO"; break;
                default: output = "FLICKR"; break;
            }
        }
        else if (groupNo==22) {
            g_GroupName = "At the Zoo";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "LION"; break;
                case 1: output = "TIGER"; break;
                case 2: output = "GIRAFFE"; break;
                case 3: output = "KANGAROO"; break;
                case 4: output = "ZEBRA"; break;
                default: output = "GORILLA"; break;
            }
        }
        else if (groupNo==23) {
            g_GroupName = "Control";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "OPEN"; break;
                case 1: output = "COPY"; break;
                case 2: output = "PASTE"; break;
                case 3: output = "CLOSE"; break;
                case 4: output = "PRINT"; break;
                default: output = "HELP"; break;
            }
        }
        else if (groupNo==24) {
            g_GroupName = "On my Desk";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "MARKER"; break;
                case 1: output = "STAPLER"; break;
                case 2: output = "ERASER"; break;
                case 3: output = "RULER"; break;
                case 4: output = "PAPERCLIP"; break;
                default: output = "SCISSORS"; break;
            }
        }
        else if (groupNo==25) {
            g_GroupName = "Out on the Town";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                // Example: groupNo 25 with itemNo 5 reaches the default arm and returns
                // RESTAURANT, a 10-letter word.
                case 0: output = "CINEMA"; break;
                case 1: output = "BANK"; break;
                case 2: output = "CHURCH"; break;
                case 3: output = "MUSEUM"; break;
                // LIBRARY is also case 1 of group 51.
                case 4: output = "LIBRARY"; break;
                default: output = "RESTAURANT"; break;
            }
        }
        else if (groupNo==26) {
            g_GroupName = "Farming";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "CHICKEN"; break;
                case 1: output = "SHEEP"; break;
                case 2: output = "DONKEY"; break;
                case 3: output = "ROOSTER"; break;
                case 4: output = "GOOSE"; break;
                default: output = "HORSE"; break;
            }
        }
        else if (groupNo==27) {
            g_GroupName = "Naughty naughty";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "BLACKMAIL"; break;
                case 1: output = "BURGLARY"; break;
                case 2: output = "FRAUD"; break;
                case 3: output = "HIJACK"; break;
                case 4: output = "THEFT"; break;
                default: output = "KIDNAP"; break;
            }
        }
        else if (groupNo==28) {
            g_GroupName = "Pulpish";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "COMMON"; break;
                case 1: output = "DISCO"; break;
                case 2: output = "NIGHTMARE"; break;
                case 3: output = "UNDERWEAR"; break;
                case 4: output = "EVERYWHERE"; break;
                default: output = "PEOPLE"; break;
            }
        }
        else if (groupNo==29) {
            g_GroupName = "The Band";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "GUITAR"; break;
                // PIANO is also case 4 of group 49.
                case 1: output = "PIANO"; break;
                case 2: output = "DRUMS"; break;
                case 3: output = "BANJO"; break;
                case 4: output = "SINGER"; break;
                default: output = "BASSIST"; break;
            }
        }
        else if (groupNo==30) {
            g_GroupName = "A Bit of a Doo";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "SCOOBY"; break;
                case 1: output = "SCRAPPY"; break;
                case 2: output = "SHAGGY"; break;
                case 3: output = "VELMA"; break;
                case 4: output = "FRED"; break;
                default: output = "DAPHNE"; break;
            }
        }
        else if (groupNo==31) {
            g_GroupName = "The Workbench";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "HAMMER"; break;
                case 1: output = "JIGSAW"; break;
                case 2: output = "ROUTER"; break;
                // SCREWDRIVER is also the default word of group 52.
                case 3: output = "SCREWDRIVER"; break;
                case 4: output = "WRENCH"; break;
                default: output = "MALLET"; break;
            }
        }
        else if (groupNo==32) {
            g_GroupName = "Technology";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "DESKTOP"; break;
                case 1: output = "SMARTPHONE"; break;
                case 2: output = "TABLET"; break;
                case 3: output = "SMARTWATCH"; break;
                case 4: output = "LAPTOP"; break;
                default: output = "STYLUS"; break;
            }
        }
        else if (groupNo==33) {
            g_GroupName = "Canine Companions";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "SNOOPY"; break;
                case 1: output = "SPUNKY"; break;
                case 2: output = "ASTRO"; break;
                case 3: output = "DOUGAL"; break;
                case 4: output = "PLUTO"; break;
                default: output = "BRAIN"; break;
            }
        }
        else if (groupNo==34) {
            g_GroupName = "Timekeeping";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "CLOCK"; break;
                case 1: output = "WATCH"; break;
                case 2: output = "DIGITAL"; break;
                case 3: output = "HOURGLASS"; break;
                case 4: output = "ANALOGUE"; break;
                default: output = "SUNDIAL"; break;
            }
        }
        else if (groupNo==35) {
            g_GroupName = "Board of Playing";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "MONOPOLY"; break;
                case 1: output = "SCRABBLE"; break;
                case 2: output = "CLUEDO"; break;
                case 3: output = "MASTERMIND"; break;
                case 4: output = "FRUSTRATION"; break;
                default: output = "PICTIONARY"; break;
            }
        }
        else if (groupNo==36) {
            g_GroupName = "Where I live";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "HOUSE"; break;
                case 1: output = "HOME"; break;
                case 2: output = "BUNGALOW"; break;
                case 3: output = "APARTMENT"; break;
                case 4: output = "CARAVAN"; break;
                default: output = "TENT"; break;
            }
        }
        else if (groupNo==37) {
            g_GroupName = "Gassy";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "METHANE"; break;
                case 1: output = "BUTANE"; break;
                case 2: output = "HELIUM"; break;
                case 3: output = "HYDROGEN"; break;
                case 4: output = "OXYGEN"; break;
                default: output = "PROPANE"; break;
            }
        }
        else if (groupNo==38) {
            g_GroupName = "Continental";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "AFRICA"; break;
                case 1: output = "AMERICA"; break;
                case 2: output = "ANTARCTICA"; break;
                case 3: output = "ASIA"; break;
                case 4: output = "AUSTRALIA"; break;
                default: output = "EUROPE"; break;
            }
        }
        else if (groupNo==39) {
            g_GroupName = "Creepy";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "SPIDER"; break;
                case 1: output = "SNAKE"; break;
                case 2: output = "PUMPKIN"; break;
                case 3: output = "WITCH"; break;
                case 4: output = "DRACULA"; break;
                default: output = "ZOMBIE"; break;
            }
        }
        else if (groupNo==40) {
            g_GroupName = "Unreal";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "DRAGON"; break;
                case 1: output = "MARTIAN"; break;
                case 2: output = "NESSIE"; break;
                case 3: output = "PHOENIX"; break;
                case 4: output = "VAMPIRE"; break;
                default: output = "UNICORN"; break;
            }
        }
        else if (groupNo==41) {
            g_GroupName = "Less Stuff";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                // All six words in this group end in the same four letters. The lookup treats them
                // as unrelated literals and does not compare them.
                case 0: output = "ENDLESS"; break;
                case 1: output = "RESTLESS"; break;
                case 2: output = "USELESS"; break;
                case 3: output = "CARELESS"; break;
                case 4: output = "HELPLESS"; break;
                default: output = "HOPELESS"; break;
            }
        }
        else if (groupNo==42) {
            g_GroupName = "Ful of Stuff";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "PLAYFUL"; break;
                case 1: output = "RIGHTFUL"; break;
                case 2: output = "HELPFUL"; break;
                case 3: output = "BEAUTIFUL"; break;
                case 4: output = "CAREFUL"; break;
                default: output = "USEFUL"; break;
            }
        }
        else if (groupNo==43) {
            g_GroupName = "Caught in the Act";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "POLICE"; break;
                case 1: output = "JAIL"; break;
                case 2: output = "JUDGE"; break;
                case 3: output = "JURY"; break;
                case 4: output = "GUILTY"; break;
                default: output = "PRISON"; break;
            }
        }
        else if (groupNo==44) {
            g_GroupName = "Gameboy Greats";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "MARIO"; break;
                case 1: output = "ZELDA"; break;
                case 2: output = "METROID"; break;
                case 3: output = "POKEMON"; break;
                case 4: output = "TETRIS"; break;
                default: output = "KIRBY"; break;
            }
        }
        else if (groupNo==45) {
            g_GroupName = "Wet Things";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "MILK"; break;
                case 1: output = "WATER"; break;
                case 2: output = "GREASE"; break;
                case 3: output = "JUICE"; break;
                case 4: output = "SOUP"; break;
                default: output = "COFFEE"; break;
            }
        }
        else if (groupNo==46) {
            g_GroupName = "What lies beneath";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "HEART"; break;
                case 1: output = "LUNGS"; break;
                case 2: output = "KIDNEYS"; break;
                case 3: output = "STOMACH"; break;
                case 4: output = "MUSCLES"; break;
                default: output = "BONES"; break;
            }
        }
        else if (groupNo==47) {
            g_GroupName = "Olympic Challenge";
            // Example: groupNo 47 with itemNo 10 gives 10 % 6 = 4 and returns DECATHLON.
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "ATHLETICS"; break;
                case 1: output = "GYMNASTICS"; break;
                case 2: output = "EQUESTRIAN"; break;
                case 3: output = "AQUATICS"; break;
                case 4: output = "DECATHLON"; break;
                default: output = "BOXING"; break;
            }
        }
        else if (groupNo==48) {
            g_GroupName = "I say, You say";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "TOMATO"; break;
                case 1: output = "BATH"; break;
                case 2: output = "EITHER"; break;
                case 3: output = "DIVERSE"; break;
                case 4: output = "ALUMINIUM"; break;
                default: output = "ENVELOPE"; break;
            }
        }
        else if (groupNo==49) {
            g_GroupName = "Orchestral";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "VIOLIN"; break;
                case 1: output = "CELLO"; break;
                case 2: output = "FLUTE"; break;
                case 3: output = "XYLOPHONE"; break;
                case 4: output = "PIANO"; break;
                default: output = "PERCUSSION"; break;
            }
        }
        else if (groupNo==50) {
            g_GroupName = "Ouchie";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "FRACTURE"; break;
                case 1: output = "BLISTER"; break;
                case 2: output = "SCRATCH"; break;
                case 3: output = "SPRAIN"; break;
                case 4: output = "DISLOCATION"; break;
                default: output = "BRUISE"; break;
            }
        }
        else if (groupNo==51) {
            g_GroupName = "At School";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "CLASSROOM"; break;
                case 1: output = "LIBRARY"; break;
                case 2: output = "LUNCHROOM"; break;
                case 3: output = "PLAYGROUND"; break;
                case 4: output = "LABORATORY"; break;
                default: output = "GYMNASIUM"; break;
            }
        }
        else if (groupNo==52) {
            g_GroupName = "Time and Space";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                // Fourth group whose word set includes DOCTOR. It sits at remainder 0 here, as in
                // groups 13, 9 at 4 shows the position can differ.
                case 0: output = "DOCTOR"; break;
                case 1: output = "TARDIS"; break;
                case 2: output = "COMPANION"; break;
                case 3: output = "DALEKS"; break;
                case 4: output = "CYBERMEN"; break;
                default: output = "SCREWDRIVER"; break;
            }
        }
        else if (groupNo==53) {
            g_GroupName = "What it's made of";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "CARDBOARD"; break;
                case 1: output = "WOOD"; break;
                case 2: output = "FABRIC"; break;
                case 3: output = "MARBLE"; break;
                case 4: output = "FOAM"; break;
                default: output = "PLASTIC"; break;
            }
        }
        else if (groupNo==54) {
            g_GroupName = "The Burning Question";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "FLAME"; break;
                case 1: output = "FIRE"; break;
                case 2: output = "SMOKE"; break;
                case 3: output = "ARSONIST"; break;
                case 4: output = "VICTIM"; break;
                default: output = "BURNS"; break;
            }
        }
        else if (groupNo==55) {
            g_GroupName = "Feline Favourites";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "GARFIELD"; break;
                case 1: output = "HEATHCLIFF"; break;
                case 2: output = "NERMAL"; break;
                case 3: output = "FELIX"; break;
                case 4: output = "SYLVESTER"; break;
                default: output = "STIMPY"; break;
            }
        }
        else if (groupNo==56) {
            // Last group in the chain. groupNo 56 fails 56 tests before it matches, and an unknown
            // number fails all 57, so each call does a small, fixed amount of work.
            g_GroupName = "Geometry";
            switch (itemNo%g_GroupSize) { // get a word based on itemNo
                case 0: output = "TRIANGLE"; break;
                case 1: output = "SQUARE"; break;
                case 2: output = "PENTAGON"; break;
                case 3: output = "HEXAGON"; break;
                case 4: output = "OCTAGON"; break;
                // Example: groupNo 56 with itemNo 17 gives 17 % 6 = 5 and returns CIRCLE through
                // the default arm.
                default: output = "CIRCLE"; break;
            }
        }
        else {
            // Reached only for a groupNo below 0 or above 56. The empty string, not null, comes
            // back, so callers can use String methods on the result without a null check. A length
            // of 0 is the only sign that the group was unknown, since g_GroupName is not cleared
            // here.
            output = "";
        }
        // Every value returned is a string literal, so repeated calls with the same arguments
        // return the same interned String instance.
        return output;
    } // end function g_GetAWord
}
