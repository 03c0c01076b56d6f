package utilities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import models.ProgDetailsVO;

public class UtilityTest {
    @Test
    public void eachTypeHasItsSubTopicsEachWithAnIconAndAPlaylist() {
        String[] types = {"java", "ios", "php", "web", "dotnet"};
        int[] sizes = {7, 3, 8, 6, 6};
        for (int t = 0; t < types.length; t++) {
            assertEquals(types[t], sizes[t], Utility.getProgrammingtypeArrayList(types[t]).size());
            for (ProgDetailsVO vo : Utility.getProgrammingtypeArrayList(types[t])) {
                assertNotNull(vo.getType(), Utility.getProgrammingPlayList(vo.getType())[0]);
                assertTrue(vo.getType(), vo.getIcon() != 0);
            }
        }
    }

    @Test
    public void namesMatchIgnoringCase() {
        assertEquals("Laravel", Utility.getProgrammingtypeArrayList("PHP").get(1).getType());
        assertArrayEquals(Utility.getProgrammingPlayList("Android"), Utility.getProgrammingPlayList("ANDROID"));
        assertArrayEquals(new String[]{"PLS1QulWo1RIbfTjQvTdj8Y6yyq4R7g-Al"}, Utility.getProgrammingPlayList("JAVA Basics"));
    }

    @Test
    public void unknownNamesGiveAnEmptyListAndOneNullPlaylist() {
        assertEquals(0, Utility.getProgrammingtypeArrayList("Kotlin").size());
        assertArrayEquals(new String[]{null}, Utility.getProgrammingPlayList("Kotlin"));
    }
}
