/*
 * Maps integer keys to fixed interface strings in Russian or English, with the language picked
 * once by the constructor and then used by every getString call. The public static ints are the
 * keys callers pass in; they are not final, so reassigning one changes which text getString
 * returns for that key.
 */
package garberex.besaba.com.magnetsfree;

public class Localisation {

    public static int app_name=0;

    public static int victory=1;
    public static int first_gamer=2;
    public static int second_gamer=3;
    public static int you_gamer=4;
    public static int ai_gamer=5;

    public static int negative_button	=6;
    public static int neutral_button	=7;


    public static int gamer_one = 8;
    public static int gamer_two = 9;
    public static int sound = 10;
    public static int music = 11;
    public static int background = 12;
    public static int color_player_first = 13;
    public static int color_player_1 = 14;
    public static int color_player_second = 15;
    public static int color_player_2 = 16;
    public static int radius_of_attraction_1 = 17;
    public static int radius_of_attraction_2 = 18;
    public static int graphics = 19;
    public static int normal = 20;
    public static int light = 21;

    private boolean ru_en = false;

    /**
     * Only the exact code "ru" selects Russian; any other language, such as "en" or "de", falls
     * back to English, and a null argument throws NullPointerException from equals.
     */
    public Localisation(String st) {
        if (st.equals("ru")){
            ru_en = true;
        } else ru_en = false;
    }

    /**
     * The ternary chain tests the keys top to bottom and returns the first match, so if two keys
     * ever held the same number the earlier text would win; a number matching no key, such as 22
     * or -1, yields the empty string.
     */
    public String getString(int i){
        return
                (app_name == i) ? ((ru_en)?"Магниты":"Magnets"):
                (victory==i) ? ((ru_en)?"Победа!": "Victory!"):
                (first_gamer == i) ? ((ru_en)?"Победил первый игрок": "The first player has won"):
                (second_gamer == i) ? ((ru_en)?"Победил второй игрок": "The second player has won"):
                (you_gamer == i) ? ((ru_en)?"Ваша победа": "It's your victory"):
                (ai_gamer == i) ? ((ru_en)?"Победил компьютер": "It's AI's victory"):
                (negative_button == i) ? ((ru_en)?"Заново": "Restart"):
                (neutral_button == i) ? ((ru_en)?"Меню": "Menu"):
                (gamer_one == i) ? ((ru_en)?"Один игрок": "Play with AI"):
                (gamer_two == i) ? ((ru_en)?"Два игрока": "Two players"):
                (sound == i) ? ((ru_en)?"Включить звук": "Turn on sound"):
                (music == i) ? ((ru_en)?"Включить музыку": "Turn on music"):
                (background == i) ? ((ru_en)?"Цвет поля": "Choose background"):
                (color_player_first == i) ? ((ru_en)?"Цвет первого игрока": "Choose the first player's color"):
                (color_player_1 == i) ? ((ru_en)?"Цвет игрока 1": "Choose player 1 color"):
                (color_player_second == i) ? ((ru_en)?"Цвет второго игрока": "Choose the second player's color"):
                (color_player_2 == i) ? ((ru_en)?"Цвет игрока 2": "Choose player 2 color"):
                (radius_of_attraction_1 == i) ? ((ru_en)?"Включить подсветку": "Turn on gravitation"):
                (radius_of_attraction_2 == i) ? ((ru_en)?"радиусов притяжения": "radii highlighting"):
                (graphics == i) ? ((ru_en)?"Графика": "Graphics"):
                (normal == i) ? ((ru_en)?"обычная": "normal"):
                (light == i) ? ((ru_en)?"лёгкая": "light-weight"):"";
    }
}
