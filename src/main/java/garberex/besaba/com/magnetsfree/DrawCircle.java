package garberex.besaba.com.magnetsfree;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

public class DrawCircle extends View {

    private Paint paint, borderPaint;
    private ArrayList<MyPoint> arrayPoint;
    private MyMath myMath;
    private MyPoint[] objectSettings;
    private Localisation localisation;
    private Settings settings;
    private Point sDisplay;

    private int result = 0; //0 (продолжить), 1 (ничья), 2 (повтор), 3 (первый), 4 (второй)
    private int ekran = 0; //0 (старт), 1 (лого), 2 (игра), 3 (настройки 1), 4 (настройки 2)

    private int rgb; //цвет для фона

    public DrawCircle(Context context, Point sizeDisplay, Localisation localisation, Settings settings) {
        super(context);
        sDisplay = sizeDisplay;
        paint = new Paint();
        arrayPoint = new ArrayList<>();
        borderPaint = new Paint();
        borderPaint.setARGB(255, 0, 0, 0);
        myMath = new MyMath(sizeDisplay);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        paint.setARGB(255, 255, 255, 255);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        this.localisation = localisation;
        this.settings = settings;

        objectSettings = new MyPoint[12];
    }

    //ход на доске
    //0 (продолжить), 1 (ничья), 2 (повтор), 3 (первый), 4 (второй)
    public int newStep(MyPoint point) {
        // A move is stored only when MyMath accepts its coordinates and radii. Otherwise 2
        // (repeat) is returned without touching the board, and the result field keeps its previous
        // value.
        if (myMath.setXYR(point.getX(), point.getY(), point.getRadius(), point.getMinRadius())) {
            // The result field is kept because onDraw draws the board only while it is below 2
            // (continue or draw).
            result = myMath.step(arrayPoint);
            // For the player, the point is kept on 0 (continue) and also on 1 (draw), so the final
            // board still shows the last circle. A winning move (3 or 4) is not added.
            if (result == 0)
                arrayPoint.add(point);
            else if (result == 1)
                arrayPoint.add(point);
        } else return 2;
        return result;
    }

    //ход на доске компьютера
    //0 (продолжить), 1 (ничья), 2 (повтор), 3 (первый), 4 (второй)
    public int newStepAi(MyPoint point) {
        // Same check as newStep, but the computer's point is stored only on 0. On a draw it is not
        // added to the board.
        if (myMath.setXYR(point.getX(), point.getY(), point.getRadius(), point.getMinRadius())) {
            result = myMath.step(arrayPoint);
            if (result == 0)
                arrayPoint.add(point);
        } else return 2;
        return result;
    }

    public void setEkran(int anekran) {
        ekran = anekran;
    }
    public int getEkran() {
        return ekran;
    }

    @Override
    protected void onDraw(Canvas canvas) {

            //режим игры
            if (ekran == 2 && result < 2) {
                canvas.drawRGB(MyColor.getColorRGB(settings.getBackground(), MyColor.Red),
                        MyColor.getColorRGB(settings.getBackground(), MyColor.Green),
                        MyColor.getColorRGB(settings.getBackground(), MyColor.Blue));
                onDrawGradient(canvas);
            //экран с лого
            } else if (ekran == 0) {
                onDrawLauncherName(canvas);
            } else if (ekran == 1) {
                onDrawLauncherGame(canvas);
            //настройки
            } else if (ekran == 3) {
                onDrawSetting(canvas);
                onDrawSettingText(canvas);
            } else if (ekran == 4) {
                onDrawSetting(canvas);
                onDrawColor(canvas);
            //анимация победы
            } else if (ekran == 5 || ekran == 7) {
                canvas.drawRGB(MyColor.getColorRGB(settings.getBackground(), MyColor.Red),
                        MyColor.getColorRGB(settings.getBackground(), MyColor.Green),
                        MyColor.getColorRGB(settings.getBackground(), MyColor.Blue));
                onDrawAnimation(canvas);
            }
    }

    private void onDrawSetting(Canvas canvas) {
        //цвет фона для меню
        canvas.drawRGB(MyColor.getColorRGB(94, MyColor.Red),
                MyColor.getColorRGB(94, MyColor.Green),
                MyColor.getColorRGB(94, MyColor.Blue));
    }

    public MyPoint[] getObjectSettings() {
        return objectSettings;
    }

    //анимация победы
    private void onDrawAnimation(Canvas canvas) {
        // The animation centres on the last stored point. Every other point is compared against
        // it, so the list must not be empty when ekran is 5 or 7.
        MyPoint point = arrayPoint.get(arrayPoint.size() - 1);
        Log.v("^draw", "x0:" + point.getX() + " y0:" + point.getY());
        int appearance = 0; //посчитать кружки, которых касается победивший кружок
        int radius;
        if (sDisplay.x > sDisplay.y)
            radius = sDisplay.y;
        else
            radius = sDisplay.x;
        radius /= 20; //радиус для отображения окружности
        radius /= 2; //
        // The last element is the reference point itself, so it is excluded from the loop.
        for (int i = 0; i < arrayPoint.size() - 1; i++) {
            //расчитать попадание окружности в тугое поле
            int funcInec = MyMath.functionInequality(point.getX(), point.getY(), point.getRadius(), point.getMinRadius(),
                    arrayPoint.get(i).getX(), arrayPoint.get(i).getY(), arrayPoint.get(i).getRadius(), arrayPoint.get(i).getMinRadius());
            //если попадает, то пересечь круги с помощью нужного уравнения
            if (funcInec == 1) {
                // Each touching circle moves once per frame. The loop runs again on every redraw
                // until no circle falls in the field.
                appearance ++;
                double x0 = point.getX();
                double y0 = point.getY();
                double x1 = arrayPoint.get(i).getX();
                double y1 = arrayPoint.get(i).getY();
                // The target distance is the sum of the two minimum radii, less 1 pixel, so the
                // moved circle ends just inside contact rather than exactly on it.
                double r = point.getMinRadius() + arrayPoint.get(i).getMinRadius() - 1; //-1 для надежности если r = R
                int x, y;
                //если ошибка - уравнение дает отрицательное значение дискриминанта - поставить соприкасающием в центре
                double[] diskr = MyMath.functionXY(x0, y0, x1, y1, r);
                // A negative discriminant from functionXY, or NaN when both centres stand at the
                // same y, means the intersection failed. The
                // circle is then placed at the midpoint of the two centres. Example: the winner at
                // (100,100) and the other at (40,60) give x = 30 + 40 = 70 and y = 20 + 60 = 80.
                if (diskr[4] < -0.1 || Double.isNaN(diskr[4])) {
                    x = (point.getX() - arrayPoint.get(i).getX()) / 2;
                    y = (point.getY() - arrayPoint.get(i).getY()) / 2;
                    x += arrayPoint.get(i).getX();
                    y += arrayPoint.get(i).getY();
                //иначе выбрать окружность, которая дальше находится от центра доски
                } else {
                    // Adding 0.5 before the int cast rounds to the nearest pixel instead of
                    // truncating.
                    x = (int) (diskr[0] + 0.5);
                    y = (int) (diskr[1] + 0.5);
                }
                // This overwrites the stored coordinates, so the board keeps the moved positions
                // after the animation ends.
                arrayPoint.get(i).setXY(x, y); //установить новую координату окружности
            }
            if (arrayPoint.get(i).getMinRadius() > 0) {
                if (settings.isGraphicsLight()) {
                    onDrawCircle(canvas, arrayPoint.get(i));
                } else {
                    onDrawCircleGradient(canvas, arrayPoint.get(i));
                }
            }
            if (arrayPoint.get(i).getRadius() > 0 && settings.isRadius()) {
                borderPaint.setARGB(255,
                        MyColor.getColorRGB(settings.getColor(arrayPoint.get(i).getColor()), MyColor.Red),
                        MyColor.getColorRGB(settings.getColor(arrayPoint.get(i).getColor()), MyColor.Green),
                        MyColor.getColorRGB(settings.getColor(arrayPoint.get(i).getColor()), MyColor.Blue));
                canvas.drawCircle(arrayPoint.get(i).getX(), arrayPoint.get(i).getY(), arrayPoint.get(i).getRadius(), borderPaint);
            }
        }
        // When no circle touched the winner in this frame, the screen advances (5 to 6, 7 to 8)
        // and the animation stops being drawn.
        if (appearance == 0) {
            ekran ++; //объекта нет, печь победившего окружность не нужно
        }
        //рисовать победившую окружность
        if (point.getMinRadius() > 0) {
            if (settings.isGraphicsLight()) {
                onDrawCircle(canvas, point);
            } else {
                onDrawCircleGradient(canvas, point);
            }
        }
        if (point.getRadius() > 0 && settings.isRadius()) {
            borderPaint.setARGB(255,
                    MyColor.getColorRGB(settings.getColor(point.getColor()), MyColor.Red),
                    MyColor.getColorRGB(settings.getColor(point.getColor()), MyColor.Green),
                    MyColor.getColorRGB(settings.getColor(point.getColor()), MyColor.Blue));
            canvas.drawCircle(point.getX(), point.getY(), point.getRadius(), borderPaint);
        }
    }

    //рисование настроечного меню слева
    private void onDrawSettingText(Canvas canvas) {
        int size = sizeFont(true); //установить размер шрифта
        paint.setTextSize(size);
        paint.setARGB(255, 0, 0, 0);
        paint.setStyle(Paint.Style.STROKE);
        float marginLeft = size;
        // The height is split into 10 rows. If a row is shorter than the font, no extra gap is
        // added; otherwise a quarter of a row is used as the gap. Example: height 800 and size 40
        // give y = 20, so j = 60 and the rows sit at 60, 120 … 540.
        float y = sDisplay.y / 10; //сделать в 10 рядов для меню
        if (y < size) {
            y = 0;
        } else {
            y /= 4;
        }
        float j = size + y;
        int col1; //альбомная или книжная ориентация
        // In landscape the longer "first/second player" labels are used; in portrait the shorter
        // ones are used.
        if (sDisplay.x > sDisplay.y) {
            col1 = Localisation.color_player_first;
        } else {
            col1 = Localisation.color_player_1;
        }
        int col2;
        if (sDisplay.x > sDisplay.y) {
            col2 = Localisation.color_player_second;
        } else {
            col2 = Localisation.color_player_2;
        }
        canvas.drawText(localisation.getString(Localisation.sound), marginLeft, 1*j, paint);
        canvas.drawText(localisation.getString(Localisation.music), marginLeft, 2*j, paint);
        canvas.drawText(localisation.getString(Localisation.background), marginLeft, 3*j, paint);
        canvas.drawText(localisation.getString(col1), marginLeft, 4*j, paint);
        canvas.drawText(localisation.getString(col2), marginLeft, 5*j, paint);
        canvas.drawText(localisation.getString(Localisation.gamer_two), marginLeft, 6*j, paint);
        canvas.drawText(localisation.getString(Localisation.radius_of_attraction_1), marginLeft, 7*j, paint);
        canvas.drawText(localisation.getString(Localisation.radius_of_attraction_2), marginLeft, 8*j, paint);
        canvas.drawText(localisation.getString(Localisation.graphics), marginLeft, 9*j, paint);
        //если в каком-то языке текст эл-ов длиннее, чем гладкое или обычное, то расчитать длину
        String light = localisation.getString(settings.isGraphicsLight() ? Localisation.light : Localisation.normal);
        int maxLength = 0;
        // The loop widens the allowed width in 5-pixel steps until breakText fits the whole
        // string. size2 then holds its pixel width, which is used to right-align the text on row
        // 9.
        int size2 = light.length() * size / 2;
        while (maxLength < light.length()) {
            float[] measureWidth = {0};
            maxLength = paint.breakText(light, false, size2, measureWidth);
            size2 += 5;
        }
        canvas.drawText(light, sDisplay.x - size2 - size/2, 9*j, paint);

        //расчитать средину для вертиклаки
        float jj = (8*j - 7*j) / 2;
        float marginRight = sDisplay.x - size*2;
        //рисовать объекты
        onDrawVX(canvas, marginRight, j - jj, size, settings.isSound());
        onDrawVX(canvas, marginRight, 2*j - jj, size, settings.isMusic());
        onDrawCircle(canvas, marginRight + size/2, 3*j - jj + size/2, size/2, settings.getBackground());
        onDrawCircle(canvas, marginRight + size/2, 4*j - jj + size/2, size/2, settings.getColor1());
        onDrawCircle(canvas, marginRight + size/2, 5*j - jj + size/2, size/2, settings.getColor2());
        onDrawVX(canvas, marginRight, 6*j - jj, size, settings.isTwo());
        //расчитать погрешность для удобного нажатия
        int poF = (int) y/2 + 1;
        //спомощью цикла создать объекты для нажатия
        int u;
        // Entries 0–5 are hit areas for the first six rows, with ids 1–6 and width up to the icon
        // column.
        for (u = 0; u < 6; u++) {
            objectSettings[u] = new MyPoint(u+1, (int) marginLeft, (int)((u+1)*j - jj - poF), sDisplay.x-size*2, (int)(size+y));
        }
        onDrawVX(canvas, marginRight, 8*j - jj, size, settings.isRadius());
        u = 6;
        // Entry 6 is twice as tall, so a single hit area covers both radius-of-attraction lines
        // (rows 7 and 8).
        objectSettings[u] = new MyPoint(u+1, (int) marginLeft, (int)((u+1)*j - jj - poF), sDisplay.x-size*2, (int)(size+y)*2);
        u = 7;
        // Entry 7 is the graphics row. Entries 8–11 are filled with placeholders because the array
        // is shared with the 12-colour screen.
        objectSettings[u] = new MyPoint(u+1, (int) marginLeft, (int)(9*j - jj - poF), sDisplay.x-size*2, (int)(size+y));
        for (u = 8; u < 12; u++) {
            objectSettings[u] = new MyPoint(u, 0, 0);
        }
    }

    private void onDrawRect(Canvas canvas, MyPoint point) {
        paint.setARGB(100, 255, 255, 255);
        canvas.drawRect(point.getX(), point.getY(), point.getX()+point.getRadius(), point.getY()+point.getMinRadius(), paint);
    }

    //найти самую длинную строку текста и от этого значения расчитать шрифт
    private int sizeFont(boolean column) {
        // Every settings label is listed so the font can fit the longest one. With column set, the
        // portrait player labels replace the landscape ones.
        int[] c = new int[12];
        c[0] = Localisation.sound;
        c[1] = Localisation.music;
        c[2] = Localisation.background;
        c[3] = Localisation.color_player_first;
        c[4] = Localisation.color_player_second;
        c[5] = Localisation.gamer_one;
        c[6] = Localisation.gamer_two;
        c[7] = Localisation.radius_of_attraction_1;
        c[8] = Localisation.radius_of_attraction_2;
        c[9] = Localisation.graphics;
        c[10] = Localisation.normal;
        c[11] = Localisation.light;
        if (column) {
            c[3] = Localisation.color_player_1;
            c[4] = Localisation.color_player_2;
        }
        // The graphics row also shows the light/normal value on the same line, so their combined
        // length is the starting minimum.
        int maxLength = localisation.getString(Localisation.graphics).length()
                + localisation.getString(Localisation.light).length();
        for (int i = 0; i < c.length; i++) {
            int newL = localisation.getString(c[i]).length();
            if (maxLength < newL) {
                maxLength =  newL;
            }
        }
        // Two extra characters leave room for margins.
        maxLength += 2;
        int sizeFontX, sizeFontY;
        sizeFontX = sDisplay.x / maxLength;
        // The font is the smaller of two sizes: width divided by the longest label, and height
        // divided by 8. Example: 480×800 with a longest label of 22 gives 480/24 = 20 and 800/8 =
        // 100, so 20 is used.
        sizeFontY = sDisplay.y / 8; //сделать в 8 рядов для меню
        //выбрать наименьшее отновшение и из него высчитать
        if (sizeFontX > sizeFontY) {
            return sizeFontY;
        } else {
            return sizeFontX;
        }
    }

    //запуск экран с названием
    private void onDrawLauncherName(Canvas canvas) {
        //рисовать часть экрана
        paint.setARGB(255, 173, 216, 230);
        paint.setStyle(Paint.Style.FILL);
        // The top band is drawn one pixel taller than 2/3 of the height. The lower band starts at
        // 2/3, so the two overlap and leave no gap.
        canvas.drawRect(0, 0, sDisplay.x, sDisplay.y * 2 / 3 + 1, paint);
        //рисовать часть экрана
        paint.setARGB(255, 7, 245, 105);
        canvas.drawRect(0, sDisplay.y * 2 / 3, sDisplay.x, sDisplay.y, paint);
        //вставит меленькие зеленые
        onDrawImg(canvas);
        //рисовать текст
        paint.setStyle(Paint.Style.STROKE);
        int size;
        if (sDisplay.x > sDisplay.y) { //альбомная или книжная ориентация
            size = sDisplay.y / 22; //рассчитать размер
        } else {
            size = sDisplay.x / 22; //рассчитать размер
        }
        // The text is sized from the shorter side of the screen, divided by 22, and capped at 20
        // pixels.
        if (size > 20) {
            size = 20; //если очень большой текст получается, то ограничить размер текста
        }
        paint.setARGB(255, 0, 0, 0);
        paint.setTextSize(size);
        String text = "Jane Sample";
        canvas.drawText(text, 20, sDisplay.y - size*2, paint);

    }
    //запуск экран с лого
    private void onDrawLauncherGame(Canvas canvas) {
        //рисовать во весь экран цвет фона
        canvas.drawRGB(7, 245, 105);
        String text = localisation.getString(Localisation.app_name);
        int size, size2;
        if (sDisplay.x > sDisplay.y) { //альбомная или книжная ориентация
            // The font starts at the shorter side divided by (title length + 1). The loop below
            // then measures the real width so the title can be centred.
            size = sDisplay.y / (text.length()+1);
        } else {
            size = sDisplay.x / (text.length()+1);
        }
        size2 = size; //превратить в 2 для расчета
        paint.setTextSize(size);
        paint.setARGB(255, 0, 0, 0);
        int maxLength = 0;
        while (maxLength < text.length()) {
            float[] measureWidth = {0}; //массив выходных данных
            maxLength = paint.breakText(text, false, size2, measureWidth);
            size2 += 5; //размер шрифта немного измениться, а текст нужно впихнуть в экран
        }
        //рисовать информация по центру
        canvas.drawText(text, (sDisplay.x-size2)/2, sDisplay.y/2, paint);
    }

    private void colorStyle(Canvas canvas) {
        // rgb cycles through 0–999 by one step per redraw, so the background colour changes
        // gradually.
        rgb ++; //каждое обновление экрана увелировать rgb - цвет фона меняется плавно
        //от 0 до 999 (красный, синий, зеленый)
        if (rgb > 999) rgb = 0;
        canvas.drawRGB(MyColor.getColorRGB(rgb, MyColor.Red),MyColor.getColorRGB(rgb, MyColor.Green), MyColor.getColorRGB(rgb, MyColor.Blue));
    }

    //рисовать меню выбора цветов игрового поля, фона
    private void onDrawColor(Canvas canvas) {
        int size; //размер кружков
        int x1, y1; //отступы от билжайших кружков и границ экрана
        boolean alb = false; //альбомная или книжная ориентация
        // In portrait the circles form 3 columns by 4 rows; in landscape, 4 columns by 3 rows.
        // Example: 480×800 portrait gives size 48, x = 120·i and y = 160·j.
        if (sDisplay.y > sDisplay.x) { //альбомная или книжная ориентация
            size = sDisplay.x / 10; //рассчитать размер
            x1 = sDisplay.y / 5; //рассчитать отступы
            y1 = sDisplay.x / 4;
            alb = true;
        } else {
            size = sDisplay.y / 10; //рассчитать размер
            x1 = sDisplay.y / 4; //рассчитать отступы
            y1 = sDisplay.x / 5;
        }
        //рисовать 12 кружков с цветами, с помощь 2-х циклов
        int n = 0;
        for (int i = 1; i <= 3; i++) {
            for (int j = 1; j <= 4; j++) {
                int x = 0, y = 0;
                if (alb) { //альбомная или книжная ориентация
                    x = y1 * i;
                    y = x1 * j;
                } else {
                    x = y1 * j;
                    y = x1 * i;
                }
                // This overwrites all 12 objectSettings entries with colour hit targets (id =
                // colour, radius = size), replacing the text-menu targets.
                objectSettings[n] = new MyPoint(settings.getColorAll(n), x, y, size);
                onDrawCircleGradient(canvas, x, y, size, settings.getColorAll(n));
                n ++;
            }
        }
    }

    //рисовать плавную окружность с цветами указанными в MyPoint и координатами
    private void onDrawCircleGradient(Canvas canvas, MyPoint point) {
        // The gradient starts at the outer edge with the player colour and steps each channel
        // towards 255 at the centre. Example: a channel of 55 and maxR 50 give a step of 4 per
        // pixel.
        int maxR = point.getMinRadius(); //точка в центре имеет максимальный цвет для rgb, а по краям минимальный
        float[] start = {MyColor.getColorRGB(settings.getColor(point.getColor()), MyColor.Red), //массив-тройку для rgb
                MyColor.getColorRGB(settings.getColor(point.getColor()), MyColor.Green),
                MyColor.getColorRGB(settings.getColor(point.getColor()), MyColor.Blue)};
        float[] step = {0, 0, 0}; //шаг в цветах для каждого пикселя
        step[0] = (255 - start[0]) / maxR; //находится по формуле
        step[1] = (255 - start[1]) / maxR;
        step[2] = (255 - start[2]) / maxR;
        paint.setStyle(Paint.Style.FILL); //чтобы окружность не была прозрачней, а вся тоже закрашенной
        // Circles are drawn from the largest down to the smallest, so each inner, lighter circle
        // covers the previous one.
        for (int r = maxR; r > 0; r--) { //закрасить круг в площади
            paint.setARGB(255, (int) start[0], (int) start[1], (int) start[2]);
            canvas.drawCircle(point.getX(), point.getY(), r, paint);
            // Each channel is capped at 255 so accumulated steps never pass the valid colour
            // range.
            start[0] = (start[0] + step[0] > 255) ? 255 : (int) (start[0] + step[0]); //если цвет больше 255 (RGB)
            start[1] = (start[1] + step[1] > 255) ? 255 : (int) (start[1] + step[1]);
            start[2] = (start[2] + step[2] > 255) ? 255 : (int) (start[2] + step[2]);
        }
    }

    //рисование плавной окружности
    private void onDrawCircleGradient(Canvas canvas, int x, int y, int maxR, int col) {
        float[] start = {MyColor.getColorRGB(col, MyColor.Red),
                MyColor.getColorRGB(col, MyColor.Green),
                MyColor.getColorRGB(col, MyColor.Blue)};
        float[] step = {0, 0, 0};
        step[0] = (255 - start[0]) / maxR;
        step[1] = (255 - start[1]) / maxR;
        step[2] = (255 - start[2]) / maxR;
        // The same gradient as above, with explicit coordinates. A black outline is then drawn,
        // and paint is left in STROKE mode.
        paint.setStyle(Paint.Style.FILL); //прозрачность не нужна
        for (int r = maxR; r > 0; r--) {
            paint.setARGB(255, (int) start[0], (int) start[1], (int) start[2]);
            canvas.drawCircle(x, y, r, paint);
            start[0] = (start[0] + step[0] > 255) ? 255 : (int) (start[0] + step[0]);
            start[1] = (start[1] + step[1] > 255) ? 255 : (int) (start[1] + step[1]);
            start[2] = (start[2] + step[2] > 255) ? 255 : (int) (start[2] + step[2]);
        }
        //рисовать ободок
        paint.setARGB(255, 0, 0, 0);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(x, y, maxR, paint);
    }

    //рисовать "V" или "X" (для галочек - выбор кружка и тд)
    private void onDrawVX(Canvas canvas, float x, float y, int size, boolean vx) {
        Path path = new Path(); //с помощью тягового пера создать объект для рисования
        //размеры, от просчитанной ширина до краев ограниченных 5 отрезками
        float d = size / 5;
        float e = size / 5;
        // true draws a blue tick; false draws a red cross.
        if (vx) {
            path.moveTo(0 * d + x, 3 * e + y);
            path.lineTo(2 * d + x, 5 * e + y);
            path.lineTo(5 * d + x, 0 * e + y);
            path.lineTo(4 * d + x, 0 * e + y);
            path.lineTo(2 * d + x, 4 * e + y);
            path.lineTo(1 * d + x, 3 * e + y);
            paint.setARGB(255, 0, 0, 255);
        } else {
            path.moveTo(0 * d + x, 0 * e + y);
            path.lineTo(2 * d + x, 2.5f * e + y);
            path.lineTo(0 * d + x, 5 * e + y);
            path.lineTo(1 * d + x, 5 * e + y);
            path.lineTo(2.5f * d + x, 3 * e + y);
            path.lineTo(4 * d + x, 5 * e + y);
            path.lineTo(5 * d + x, 5 * e + y);
            path.lineTo(3 * d + x, 2.5f * e + y);
            path.lineTo(5 * d + x, 0 * e + y);
            path.lineTo(4 * d + x, 0 * e + y);
            path.lineTo(2.5f * d + x, 2f * e + y);
            path.lineTo(1 * d + x, 0 * e + y);
            paint.setARGB(255, 255, 0, 0);
        }
        //рисовать просчитанным тяговым пером
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    //рисование во время игры, окружностей
    private void onDrawGradient(Canvas canvas) {
        boolean graphics = settings.isGraphicsLight(); //определить графику(светлая или нет)
        for (int i = 0; i < arrayPoint.size(); i++) {
            if (graphics) {
                onDrawCircle(canvas, arrayPoint.get(i));
            }
            else {
                onDrawCircleGradient(canvas, arrayPoint.get(i));
            }
            if (settings.isRadius()) {
                borderPaint.setARGB(255,
                        MyColor.getColorRGB(settings.getColor(arrayPoint.get(i).getColor()), MyColor.Red),
                        MyColor.getColorRGB(settings.getColor(arrayPoint.get(i).getColor()), MyColor.Green),
                        MyColor.getColorRGB(settings.getColor(arrayPoint.get(i).getColor()), MyColor.Blue));
                canvas.drawCircle(arrayPoint.get(i).getX(), arrayPoint.get(i).getY(), arrayPoint.get(i).getRadius(), borderPaint);
            }
        }
    }

    //рисовать маленькие елки на заставке вначале
    private void onDrawImg(Canvas canvas) {
        int[] img = new int[11];
        img[0] = R.drawable.tree1000;
        img[1] = R.drawable.tree800;
        img[2] = R.drawable.tree600;
        img[3] = R.drawable.tree500;
        img[4] = R.drawable.tree400;
        img[5] = R.drawable.tree300;
        img[6] = R.drawable.tree250;
        img[7] = R.drawable.tree200;
        img[8] = R.drawable.tree150;
        img[9] = R.drawable.tree100;
        img[10] = R.drawable.tree50;
        int[] compare = new int[11];
        compare[0] = 1000;
        compare[1] = 800;
        compare[2] = 600;
        compare[3] = 500;
        compare[4] = 400;
        compare[5] = 300;
        compare[6] = 250;
        compare[7] = 200;
        compare[8] = 150;
        compare[9] = 100;
        compare[10] = 50;
        // The first image whose threshold is below half the screen height is chosen, with the list
        // ordered from largest to smallest. Example: height 900 gives 450, so tree400 is used.
        // tree50 is the fallback.
        int sDisY = sDisplay.y / 2;
        Bitmap image = BitmapFactory.decodeResource(getResources(), R.drawable.tree50);
        for (int i = 0; i < img.length; i++) {
            if (sDisY > compare[i]) {
                image = BitmapFactory.decodeResource(getResources(), img[i]);
                break;
            }
        }
        // The image is centred horizontally, and its lower third overlaps the boundary between the
        // two bands at 2/3 of the height.
        canvas.drawBitmap(image, sDisplay.x / 2 - image.getWidth() / 2, sDisplay.y * 2 / 3 - image.getHeight()*2/3, paint);
    }

    //рисовать окружность, поставить минимальный radius
    private void onDrawCircle(Canvas canvas, MyPoint point) {
        paint.setARGB(255,
                MyColor.getColorRGB(settings.getColor(point.getColor()), MyColor.Red),
                MyColor.getColorRGB(settings.getColor(point.getColor()), MyColor.Green),
                MyColor.getColorRGB(settings.getColor(point.getColor()), MyColor.Blue));
        paint.setStyle(Paint.Style.FILL);
        // In the light style only the minimum radius is filled, with no gradient.
        canvas.drawCircle(point.getX(), point.getY(), point.getMinRadius(), paint);
    }

    //рисовать окружность, указать координаты, размеры, цвет
    private void onDrawCircle(Canvas canvas, float x, float y, int radius, int col) {
        paint.setARGB(255,
                MyColor.getColorRGB(col, MyColor.Red),
                MyColor.getColorRGB(col, MyColor.Green),
                MyColor.getColorRGB(col, MyColor.Blue));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, radius, paint);
        // An outline is drawn after the fill. Paint stays black in STROKE mode, so callers that
        // need another style must set it again.
        paint.setARGB(255,0,0,0);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(x, y, radius, paint); //ободка
    }

    //очистить информацию о всех точках на доске
    public void reset() {
        // The points on the board and the last result are cleared, so the new board is drawn. ekran
        // keeps its value until it is set again.
        arrayPoint.clear();
        result = 0;
    }


}
