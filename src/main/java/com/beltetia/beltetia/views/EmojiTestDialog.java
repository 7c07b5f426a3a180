/*
 * Shows a fixed list of emoji characters, each followed by its English name, in one TextView
 * inside a themed dialog, so the way the device draws each character can be checked against its
 * label. The constructor does all the work in one fixed order: it applies the dialog style,
 * inflates the layout, lets ButterKnife fill the view field, sets the title and then hands the
 * prebuilt string to that view. Nothing else keeps state or runs later. Callers only construct the
 * dialog and then call show() themselves, because building a Dialog does not display it.
 */
package com.beltetia.beltetia.views;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltetia.beltetia.R;

/**
 * Extends AppCompatDialog so the constructor can pass a style resource to the superclass, and so
 * the dialog's own window supplies both the content layout and the title. Its only input is the
 * Context given to the constructor. Nothing in the class reads or changes the text after
 * construction.
 */
public class EmojiTestDialog extends AppCompatDialog {

    @BindView(R.id.emojiTv)
    public TextView emojiTv;

    private final String emojiUnicode6_0 =
            "\n    \uD83E\uDD14 Thinking Face" +
            "\n    \uD83D\uDE01 Grinning Face With Smiling Eyes" +
            "\n    \uD83D\uDE02 Face With Tears of Joy" +
            "\n    \uD83D\uDE03 Smiling Face With Open Mouth" +
            "\n    \uD83D\uDE04 Smiling Face With Open Mouth and Smiling Eyes" +
            "\n    \uD83D\uDE05 Smiling Face With Open Mouth and Cold Sweat" +
            "\n    \uD83D\uDE06 Smiling Face With Open Mouth and Tightly-Closed Eyes" +
            "\n    \uD83D\uDE09 Winking Face" +
            "\n    \uD83D\uDE0A Smiling Face With Smiling Eyes" +
            "\n    \uD83D\uDE0B Face Savouring Delicious Food" +
            "\n    \uD83D\uDE0E Smiling Face With Sunglasses" +
            "\n    \uD83D\uDE0D Smiling Face With Heart-Shaped Eyes" +
            "\n    \uD83D\uDE18 Face Throwing a Kiss" +
            "\n    \uD83D\uDE1A Kissing Face With Closed Eyes" +
            "\n    \uD83D\uDE07 Smiling Face With Halo" +
            "\n    \uD83D\uDE10 Neutral Face" +
            "\n    \uD83D\uDE36 Face Without Mouth" +
            "\n    \uD83D\uDE0F Smirking Face" +
            "\n    \uD83D\uDE23 Persevering Face" +
            "\n    \uD83D\uDE25 Disappointed but Relieved Face" +
            "\n    \uD83D\uDE2A Sleepy Face" +
            "\n    \uD83D\uDE2B Tired Face" +
            "\n    \uD83D\uDE0C Relieved Face" +
            "\n    \uD83D\uDE1C Face With Stuck-Out Tongue and Winking Eye" +
            "\n    \uD83D\uDE1D Face With Stuck-Out Tongue and Tightly-Closed Eyes" +
            "\n    \uD83D\uDE12 Unamused Face" +
            "\n    \uD83D\uDE13 Face With Cold Sweat" +
            "\n    \uD83D\uDE14 Pensive Face" +
            "\n    \uD83D\uDE32 Astonished Face" +
            "\n    \uD83D\uDE37 Face With Medical Mask" +
            "\n    \uD83D\uDE16 Confounded Face" +
            "\n    \uD83D\uDE1E Disappointed Face" +
            "\n    \uD83D\uDE24 Face With Look of Triumph" +
            "\n    \uD83D\uDE22 Crying Face" +
            "\n    \uD83D\uDE2D Loudly Crying Face" +
            "\n    \uD83D\uDE28 Fearful Face" +
            "\n    \uD83D\uDE29 Weary Face" +
            "\n    \uD83D\uDE30 Face With Open Mouth and Cold Sweat" +
            "\n    \uD83D\uDE31 Face Screaming in Fear" +
            "\n    \uD83D\uDE33 Flushed Face" +
            "\n    \uD83D\uDE35 Dizzy Face" +
            "\n    \uD83D\uDE21 Pouting Face" +
            "\n    \uD83D\uDE20 Angry Face" +
            "\n    \uD83D\uDE08 Smiling Face With Horns" +
            "\n    \uD83D\uDC7F Imp" +
            "\n    \uD83D\uDC79 Japanese Ogre" +
            "\n    \uD83D\uDC7A Japanese Goblin" +
            "\n    \uD83D\uDC80 Skull" +
            "\n    \uD83D\uDC7B Ghost" +
            "\n    \uD83D\uDC7D Extraterrestrial Alien" +
            "\n    \uD83D\uDC7E Alien Monster" +
            "\n    \uD83D\uDCA9 Pile of Poo" +
            "\n    \uD83D\uDE3A Smiling Cat Face With Open Mouth" +
            "\n    \uD83D\uDE38 Grinning Cat Face With Smiling Eyes" +
            "\n    \uD83D\uDE39 Cat Face With Tears of Joy" +
            "\n    \uD83D\uDE3B Smiling Cat Face With Heart-Shaped Eyes" +
            "\n    \uD83D\uDE3C Cat Face With Wry Smile" +
            "\n    \uD83D\uDE3D Kissing Cat Face With Closed Eyes" +
            "\n    \uD83D\uDE40 Weary Cat Face" +
            "\n    \uD83D\uDE3F Crying Cat Face" +
            "\n    \uD83D\uDE3E Pouting Cat Face" +
            "\n    \uD83D\uDE48 See-No-Evil Monkey" +
            "\n    \uD83D\uDE49 Hear-No-Evil Monkey" +
            "\n    \uD83D\uDE4A Speak-No-Evil Monkey" +
            "\n    \uD83D\uDC66 Boy" +
            "\n    \uD83D\uDC67 Girl" +
            "\n    \uD83D\uDC68 Man" +
            "\n    \uD83D\uDC69 Woman" +
            "\n    \uD83D\uDC74 Older Man" +
            "\n    \uD83D\uDC75 Older Woman" +
            "\n    \uD83D\uDC76 Baby" +
            "\n    \uD83D\uDC71 Person With Blond Hair" +
            "\n    \uD83D\uDC6E Police Officer" +
            "\n    \uD83D\uDC72 Man With Gua Pi Mao" +
            "\n    \uD83D\uDC73 Man With Turban" +
            "\n    \uD83D\uDC77 Construction Worker" +
            "\n    \uD83D\uDC78 Princess" +
            "\n    \uD83D\uDC82 Guardsman" +
            "\n    \uD83C\uDF85 Father Christmas" +
            "\n    \uD83D\uDC70 Bride With Veil" +
            "\n    \uD83D\uDC7C Baby Angel" +
            "\n    \uD83D\uDC86 Face Massage" +
            "\n    \uD83D\uDC87 Haircut" +
            "\n    \uD83D\uDE4D Person Frowning" +
            "\n    \uD83D\uDE4E Person With Pouting Face" +
            "\n    \uD83D\uDE45 Face With No Good Gesture" +
            "\n    \uD83D\uDE46 Face With OK Gesture" +
            "\n    \uD83D\uDC81 Information Desk Person" +
            "\n    \uD83D\uDE4B Happy Person Raising One Hand" +
            "\n    \uD83D\uDE47 Person Bowing Deeply" +
            "\n    \uD83D\uDE4C Person Raising Both Hands in Celebration" +
            "\n    \uD83D\uDE4F Person With Folded Hands" +
            "\n    \uD83D\uDC64 Bust in Silhouette" +
            "\n    \uD83D\uDC65 Busts in Silhouette" +
            "\n    \uD83D\uDEB6 Pedestrian" +
            "\n    \uD83C\uDFC3 Runner" +
            "\n    \uD83D\uDC6F Woman With Bunny Ears" +
            "\n    \uD83D\uDC83 Dancer" +
            "\n    \uD83D\uDC6B Man and Woman Holding Hands" +
            "\n    \uD83D\uDC6C Two Men Holding Hands" +
            "\n    \uD83D\uDC6D Two Women Holding Hands" +
            "\n    \uD83D\uDC8F Kiss" +
            "\n    \uD83D\uDC91 Couple With Heart" +
            "\n    \uD83D\uDC6A Family" +
            "\n    \uD83D\uDCAA Flexed Biceps" +
            "\n    \uD83D\uDC48 White Left Pointing Backhand Index" +
            "\n    \uD83D\uDC49 White Right Pointing Backhand Index" +
            "\n    \uD83D\uDC46 White Up Pointing Backhand Index" +
            "\n    \uD83D\uDC47 White Down Pointing Backhand Index" +
            "\n    \u270B Raised Hand" +
            "\n    \uD83D\uDC4C OK Hand Sign" +
            "\n    \uD83D\uDC4D Thumbs Up Sign" +
            "\n    \uD83D\uDC4E Thumbs Down Sign" +
            "\n    \u270A Raised Fist" +
            "\n    \uD83D\uDC4A Fisted Hand Sign" +
            "\n    \uD83D\uDC4B Waving Hand Sign" +
            "\n    \uD83D\uDC4F Clapping Hands Sign" +
            "\n    \uD83D\uDC50 Open Hands Sign" +
            "\n    \uD83D\uDC85 Nail Polish" +
            "\n    \uD83D\uDC42 Ear" +
            "\n    \uD83D\uDC43 Nose" +
            "\n    \uD83D\uDC63 Footprints" +
            "\n    \uD83D\uDC40 Eyes" +
            "\n    \uD83D\uDC45 Tongue" +
            "\n    \uD83D\uDC44 Mouth" +
            "\n    \uD83D\uDC8B Kiss Mark" +
            "\n    \uD83D\uDC98 Heart With Arrow" +
            "\n    \uD83D\uDC93 Beating Heart" +
            "\n    \uD83D\uDC94 Broken Heart" +
            "\n    \uD83D\uDC95 Two Hearts" +
            "\n    \uD83D\uDC96 Sparkling Heart" +
            "\n    \uD83D\uDC97 Growing Heart" +
            "\n    \uD83D\uDC99 Blue Heart" +
            "\n    \uD83D\uDC9A Green Heart" +
            "\n    \uD83D\uDC9B Yellow Heart" +
            "\n    \uD83D\uDC9C Purple Heart" +
            "\n    \uD83D\uDC9D Heart With Ribbon" +
            "\n    \uD83D\uDC9E Revolving Hearts" +
            "\n    \uD83D\uDC9F Heart Decoration" +
            "\n    \uD83D\uDC8C Love Letter" +
            "\n    \uD83D\uDCA4 Sleeping Symbol" +
            "\n    \uD83D\uDCA2 Anger Symbol" +
            "\n    \uD83D\uDCA3 Bomb" +
            "\n    \uD83D\uDCA5 Collision Symbol" +
            "\n    \uD83D\uDCA6 Splashing Sweat Symbol" +
            "\n    \uD83D\uDCA8 Dash Symbol" +
            "\n    \uD83D\uDCAB Dizzy Symbol" +
            "\n    \uD83D\uDCAC Speech Balloon" +
            "\n    \uD83D\uDCAD Thought Balloon" +
            "\n    \uD83D\uDC53 Eyeglasses" +
            "\n    \uD83D\uDC54 Necktie" +
            "\n    \uD83D\uDC55 T-Shirt" +
            "\n    \uD83D\uDC56 Jeans" +
            "\n    \uD83D\uDC57 Dress" +
            "\n    \uD83D\uDC58 Kimono" +
            "\n    \uD83D\uDC59 Bikini" +
            "\n    \uD83D\uDC5A Womans Clothes" +
            "\n    \uD83D\uDC5B Purse" +
            "\n    \uD83D\uDC5C Handbag" +
            "\n    \uD83D\uDC5D Pouch" +
            "\n    \uD83C\uDF92 School Satchel" +
            "\n    \uD83D\uDC5E Mans Shoe" +
            "\n    \uD83D\uDC5F Athletic Shoe" +
            "\n    \uD83D\uDC60 High-Heeled Shoe" +
            "\n    \uD83D\uDC61 Womans Sandal" +
            "\n    \uD83D\uDC62 Womans Boots" +
            "\n    \uD83D\uDC51 Crown" +
            "\n    \uD83D\uDC52 Womans Hat" +
            "\n    \uD83C\uDFA9 Top Hat" +
            "\n    \uD83C\uDF93 Graduation Cap" +
            "\n    \uD83D\uDC84 Lipstick" +
            "\n    \uD83D\uDC8D Ring" +
            "\n    \uD83D\uDC8E Gem Stone" +
            "\n    \uD83D\uDC35 Monkey Face" +
            "\n    \uD83D\uDC12 Monkey" +
            "\n    \uD83D\uDC36 Dog Face" +
            "\n    \uD83D\uDC15 Dog" +
            "\n    \uD83D\uDC29 Poodle" +
            "\n    \uD83D\uDC3A Wolf Face" +
            "\n    \uD83D\uDC31 Cat Face" +
            "\n    \uD83D\uDC08 Cat" +
            "\n    \uD83D\uDC2F Tiger Face" +
            "\n    \uD83D\uDC05 Tiger" +
            "\n    \uD83D\uDC06 Leopard" +
            "\n    \uD83D\uDC34 Horse Face" +
            "\n    \uD83D\uDC0E Horse" +
            "\n    \uD83D\uDC2E Cow Face" +
            "\n    \uD83D\uDC02 Ox" +
            "\n    \uD83D\uDC03 Water Buffalo" +
            "\n    \uD83D\uDC04 Cow" +
            "\n    \uD83D\uDC37 Pig Face" +
            "\n    \uD83D\uDC16 Pig" +
            "\n    \uD83D\uDC17 Boar" +
            "\n    \uD83D\uDC3D Pig Nose" +
            "\n    \uD83D\uDC0F Ram" +
            "\n    \uD83D\uDC11 Sheep" +
            "\n    \uD83D\uDC10 Goat" +
            "\n    \uD83D\uDC2A Dromedary Camel" +
            "\n    \uD83D\uDC2B Bactrian Camel" +
            "\n    \uD83D\uDC18 Elephant" +
            "\n    \uD83D\uDC2D Mouse Face" +
            "\n    \uD83D\uDC01 Mouse" +
            "\n    \uD83D\uDC00 Rat" +
            "\n    \uD83D\uDC39 Hamster Face" +
            "\n    \uD83D\uDC30 Rabbit Face" +
            "\n    \uD83D\uDC07 Rabbit" +
            "\n    \uD83D\uDC3B Bear Face" +
            "\n    \uD83D\uDC28 Koala" +
            "\n    \uD83D\uDC3C Panda Face" +
            "\n    \uD83D\uDC3E Paw Prints" +
            "\n    \uD83D\uDC14 Chicken" +
            "\n    \uD83D\uDC13 Rooster" +
            "\n    \uD83D\uDC23 Hatching Chick" +
            "\n    \uD83D\uDC24 Baby Chick" +
            "\n    \uD83D\uDC25 Front-Facing Baby Chick" +
            "\n    \uD83D\uDC26 Bird" +
            "\n    \uD83D\uDC27 Penguin" +
            "\n    \uD83D\uDC38 Frog Face" +
            "\n    \uD83D\uDC0A Crocodile" +
            "\n    \uD83D\uDC22 Turtle" +
            "\n    \uD83D\uDC0D Snake" +
            "\n    \uD83D\uDC32 Dragon Face" +
            "\n    \uD83D\uDC09 Dragon" +
            "\n    \uD83D\uDC33 Spouting Whale" +
            "\n    \uD83D\uDC0B Whale" +
            "\n    \uD83D\uDC2C Dolphin" +
            "\n    \uD83D\uDC1F Fish" +
            "\n    \uD83D\uDC20 Tropical Fish" +
            "\n    \uD83D\uDC21 Blowfish" +
            "\n    \uD83D\uDC19 Octopus" +
            "\n    \uD83D\uDC1A Spiral Shell" +
            "\n    \uD83D\uDC0C Snail" +
            "\n    \uD83D\uDC1B Bug" +
            "\n    \uD83D\uDC1C Ant" +
            "\n    \uD83D\uDC1D Honeybee" +
            "\n    \uD83D\uDC1E Lady Beetle" +
            "\n    \uD83D\uDC90 Bouquet" +
            "\n    \uD83C\uDF38 Cherry Blossom" +
            "\n    \uD83D\uDCAE White Flower" +
            "\n    \uD83C\uDF39 Rose" +
            "\n    \uD83C\uDF3A Hibiscus" +
            "\n    \uD83C\uDF3B Sunflower" +
            "\n    \uD83C\uDF3C Blossom" +
            "\n    \uD83C\uDF37 Tulip" +
            "\n    \uD83C\uDF31 Seedling" +
            "\n    \uD83C\uDF32 Evergreen Tree" +
            "\n    \uD83C\uDF33 Deciduous Tree" +
            "\n    \uD83C\uDF34 Palm Tree" +
            "\n    \uD83C\uDF35 Cactus" +
            "\n    \uD83C\uDF3E Ear of Rice" +
            "\n    \uD83C\uDF3F Herb" +
            "\n    \uD83C\uDF40 Four Leaf Clover" +
            "\n    \uD83C\uDF41 Maple Leaf" +
            "\n    \uD83C\uDF42 Fallen Leaf" +
            "\n    \uD83C\uDF43 Leaf Fluttering in Wind" +
            "\n    \uD83C\uDF47 Grapes" +
            "\n    \uD83C\uDF48 Melon" +
            "\n    \uD83C\uDF49 Watermelon" +
            "\n    \uD83C\uDF4A Tangerine" +
            "\n    \uD83C\uDF4B Lemon" +
            "\n    \uD83C\uDF4C Banana" +
            "\n    \uD83C\uDF4D Pineapple" +
            "\n    \uD83C\uDF4E Red Apple" +
            "\n    \uD83C\uDF4F Green Apple" +
            "\n    \uD83C\uDF50 Pear" +
            "\n    \uD83C\uDF51 Peach" +
            "\n    \uD83C\uDF52 Cherries" +
            "\n    \uD83C\uDF53 Strawberry" +
            "\n    \uD83C\uDF45 Tomato" +
            "\n    \uD83C\uDF46 Aubergine" +
            "\n    \uD83C\uDF3D Ear of Maize" +
            "\n    \uD83C\uDF44 Mushroom" +
            "\n    \uD83C\uDF30 Chestnut" +
            "\n    \uD83C\uDF5E Bread" +
            "\n    \uD83C\uDF56 Meat on Bone" +
            "\n    \uD83C\uDF57 Poultry Leg" +
            "\n    \uD83C\uDF54 Hamburger" +
            "\n    \uD83C\uDF5F French Fries" +
            "\n    \uD83C\uDF55 Slice of Pizza" +
            "\n    \uD83C\uDF73 Cooking" +
            "\n    \uD83C\uDF72 Pot of Food" +
            "\n    \uD83C\uDF71 Bento Box" +
            "\n    \uD83C\uDF58 Rice Cracker" +
            "\n    \uD83C\uDF59 Rice Ball" +
            "\n    \uD83C\uDF5A Cooked Rice" +
            "\n    \uD83C\uDF5B Curry and Rice" +
            "\n    \uD83C\uDF5C Steaming Bowl" +
            "\n    \uD83C\uDF5D Spaghetti" +
            "\n    \uD83C\uDF60 Roasted Sweet Potato" +
            "\n    \uD83C\uDF62 Oden" +
            "\n    \uD83C\uDF63 Sushi" +
            "\n    \uD83C\uDF64 Fried Shrimp" +
            "\n    \uD83C\uDF65 Fish Cake With Swirl Design" +
            "\n    \uD83C\uDF61 Dango" +
            "\n    \uD83C\uDF66 Soft Ice Cream" +
            "\n    \uD83C\uDF67 Shaved Ice" +
            "\n    \uD83C\uDF68 Ice Cream" +
            "\n    \uD83C\uDF69 Doughnut" +
            "\n    \uD83C\uDF6A Cookie" +
            "\n    \uD83C\uDF82 Birthday Cake" +
            "\n    \uD83C\uDF70 Shortcake" +
            "\n    \uD83C\uDF6B Chocolate Bar" +
            "\n    \uD83C\uDF6C Candy" +
            "\n    \uD83C\uDF6D Lollipop" +
            "\n    \uD83C\uDF6E Custard" +
            "\n    \uD83C\uDF6F Honey Pot" +
            "\n    \uD83C\uDF7C Baby Bottle" +
            "\n    \uD83C\uDF75 Teacup Without Handle" +
            "\n    \uD83C\uDF76 Sake Bottle and Cup" +
            "\n    \uD83C\uDF77 Wine Glass" +
            "\n    \uD83C\uDF78 Cocktail Glass" +
            "\n    \uD83C\uDF79 Tropical Drink" +
            "\n    \uD83C\uDF7A Beer Mug" +
            "\n    \uD83C\uDF7B Clinking Beer Mugs" +
            "\n    \uD83C\uDF74 Fork and Knife" +
            "\n    \uD83D\uDD2A Hocho" +
            "\n    \uD83C\uDF0D Earth Globe Europe-Africa" +
            "\n    \uD83C\uDF0E Earth Globe Americas" +
            "\n    \uD83C\uDF0F Earth Globe Asia-Australia" +
            "\n    \uD83C\uDF10 Globe With Meridians" +
            "\n    \uD83D\uDDFE Silhouette of Japan" +
            "\n    \uD83C\uDF0B Volcano" +
            "\n    \uD83D\uDDFB Mount Fuji" +
            "\n    \uD83C\uDFE0 House Building" +
            "\n    \uD83C\uDFE1 House With Garden" +
            "\n    \uD83C\uDFE2 Office Building" +
            "\n    \uD83C\uDFE3 Japanese Post Office" +
            "\n    \uD83C\uDFE4 European Post Office" +
            "\n    \uD83C\uDFE5 Hospital" +
            "\n    \uD83C\uDFE6 Bank" +
            "\n    \uD83C\uDFE8 Hotel" +
            "\n    \uD83C\uDFE9 Love Hotel" +
            "\n    \uD83C\uDFEA Convenience Store" +
            "\n    \uD83C\uDFEB School" +
            "\n    \uD83C\uDFEC Department Store" +
            "\n    \uD83C\uDFED Factory" +
            "\n    \uD83C\uDFEF Japanese Castle" +
            "\n    \uD83C\uDFF0 European Castle" +
            "\n    \uD83D\uDC92 Wedding" +
            "\n    \uD83D\uDDFC Tokyo Tower" +
            "\n    \uD83D\uDDFD Statue of Liberty" +
            "\n    \uD83C\uDF01 Foggy" +
            "\n    \uD83C\uDF03 Night With Stars" +
            "\n    \uD83C\uDF04 Sunrise Over Mountains" +
            "\n    \uD83C\uDF05 Sunrise" +
            "\n    \uD83C\uDF06 Cityscape at Dusk" +
            "\n    \uD83C\uDF07 Sunset Over Buildings" +
            "\n    \uD83C\uDF09 Bridge at Night" +
            "\n    \uD83C\uDF0C Milky Way" +
            "\n    \uD83C\uDFA0 Carousel Horse" +
            "\n    \uD83C\uDFA1 Ferris Wheel" +
            "\n    \uD83C\uDFA2 Roller Coaster" +
            "\n    \uD83D\uDC88 Barber Pole" +
            "\n    \uD83C\uDFAA Circus Tent" +
            "\n    \uD83C\uDFAD Performing Arts" +
            "\n    \uD83C\uDFA8 Artist Palette" +
            "\n    \uD83C\uDFB0 Slot Machine" +
            "\n    \uD83D\uDE82 Steam Locomotive" +
            "\n    \uD83D\uDE83 Railway Car" +
            "\n    \uD83D\uDE84 High-Speed Train" +
            "\n    \uD83D\uDE85 High-Speed Train With Bullet Nose" +
            "\n    \uD83D\uDE86 Train" +
            "\n    \uD83D\uDE87 Metro" +
            "\n    \uD83D\uDE88 Light Rail" +
            "\n    \uD83D\uDE89 Station" +
            "\n    \uD83D\uDE8A Tram" +
            "\n    \uD83D\uDE9D Monorail" +
            "\n    \uD83D\uDE9E Mountain Railway" +
            "\n    \uD83D\uDE8B Tram Car" +
            "\n    \uD83D\uDE8C Bus" +
            "\n    \uD83D\uDE8D Oncoming Bus" +
            "\n    \uD83D\uDE8E Trolleybus" +
            "\n    \uD83D\uDE8F Bus Stop" +
            "\n    \uD83D\uDE90 Minibus" +
            "\n    \uD83D\uDE91 Ambulance" +
            "\n    \uD83D\uDE92 Fire Engine" +
            "\n    \uD83D\uDE93 Police Car" +
            "\n    \uD83D\uDE94 Oncoming Police Car" +
            "\n    \uD83D\uDE95 Taxi" +
            "\n    \uD83D\uDE96 Oncoming Taxi" +
            "\n    \uD83D\uDE97 Automobile" +
            "\n    \uD83D\uDE98 Oncoming Automobile" +
            "\n    \uD83D\uDE99 Recreational Vehicle" +
            "\n    \uD83D\uDE9A Delivery Truck" +
            "\n    \uD83D\uDE9B Articulated Lorry" +
            "\n    \uD83D\uDE9C Tractor" +
            "\n    \uD83D\uDEB2 Bicycle" +
            "\n    \uD83D\uDEA8 Police Cars Revolving Light" +
            "\n    \uD83D\uDEA5 Horizontal Traffic Light" +
            "\n    \uD83D\uDEA6 Vertical Traffic Light" +
            "\n    \uD83D\uDEA7 Construction Sign" +
            "\n    \uD83D\uDEA3 Rowboat" +
            "\n    \uD83D\uDEA4 Speedboat" +
            "\n    \uD83D\uDEA2 Ship" +
            "\n    \uD83D\uDCBA Seat" +
            "\n    \uD83D\uDE81 Helicopter" +
            "\n    \uD83D\uDE9F Suspension Railway" +
            "\n    \uD83D\uDEA0 Mountain Cableway" +
            "\n    \uD83D\uDEA1 Aerial Tramway" +
            "\n    \uD83D\uDE80 Rocket" +
            "\n    \uD83D\uDEAA Door" +
            "\n    \uD83D\uDEBD Toilet" +
            "\n    \uD83D\uDEBF Shower" +
            "\n    \uD83D\uDEC0 Bath" +
            "\n    \uD83D\uDEC1 Bathtub" +
            "\n    \u23F3 Hourglass With Flowing Sand" +
            "\n    \u23F0 Alarm Clock" +
            "\n    \u23F1 Stopwatch" +
            "\n    \u23F2 Timer Clock" +
            "\n    \uD83D\uDD5B Clock Face Twelve O'Clock" +
            "\n    \uD83D\uDD67 Clock Face Twelve-Thirty" +
            "\n    \uD83D\uDD50 Clock Face One O'Clock" +
            "\n    \uD83D\uDD5C Clock Face One-Thirty" +
            "\n    \uD83D\uDD51 Clock Face Two O'Clock" +
            "\n    \uD83D\uDD5D Clock Face Two-Thirty" +
            "\n    \uD83D\uDD52 Clock Face Three O'Clock" +
            "\n    \uD83D\uDD5E Clock Face Three-Thirty" +
            "\n    \uD83D\uDD53 Clock Face Four O'Clock" +
            "\n    \uD83D\uDD5F Clock Face Four-Thirty" +
            "\n    \uD83D\uDD54 Clock Face Five O'Clock" +
            "\n    \uD83D\uDD60 Clock Face Five-Thirty" +
            "\n    \uD83D\uDD55 Clock Face Six O'Clock" +
            "\n    \uD83D\uDD61 Clock Face Six-Thirty" +
            "\n    \uD83D\uDD56 Clock Face Seven O'Clock" +
            "\n    \uD83D\uDD62 Clock Face Seven-Thirty" +
            "\n    \uD83D\uDD57 Clock Face Eight O'Clock" +
            "\n    \uD83D\uDD63 Clock Face Eight-Thirty" +
            "\n    \uD83D\uDD58 Clock Face Nine O'Clock" +
            "\n    \uD83D\uDD64 Clock Face Nine-Thirty" +
            "\n    \uD83D\uDD59 Clock Face Ten O'Clock" +
            "\n    \uD83D\uDD65 Clock Face Ten-Thirty" +
            "\n    \uD83D\uDD5A Clock Face Eleven O'Clock" +
            "\n    \uD83D\uDD66 Clock Face Eleven-Thirty" +
            "\n    \uD83C\uDF11 New Moon Symbol" +
            "\n    \uD83C\uDF12 Waxing Crescent Moon Symbol" +
            "\n    \uD83C\uDF13 First Quarter Moon Symbol" +
            "\n    \uD83C\uDF14 Waxing Gibbous Moon Symbol" +
            "\n    \uD83C\uDF15 Full Moon Symbol" +
            "\n    \uD83C\uDF16 Waning Gibbous Moon Symbol" +
            "\n    \uD83C\uDF17 Last Quarter Moon Symbol" +
            "\n    \uD83C\uDF18 Waning Crescent Moon Symbol" +
            "\n    \uD83C\uDF19 Crescent Moon" +
            "\n    \uD83C\uDF1A New Moon With Face" +
            "\n    \uD83C\uDF1B First Quarter Moon With Face" +
            "\n    \uD83C\uDF1C Last Quarter Moon With Face" +
            "\n    \uD83C\uDF1D Full Moon With Face" +
            "\n    \uD83C\uDF1E Sun With Face" +
            "\n    \uD83C\uDF1F Glowing Star" +
            "\n    \uD83C\uDF20 Shooting Star" +
            "\n    \uD83C\uDF00 Cyclone" +
            "\n    \uD83C\uDF08 Rainbow" +
            "\n    \uD83C\uDF02 Closed Umbrella" +
            "\n    \uD83D\uDD25 Fire" +
            "\n    \uD83D\uDCA7 Droplet" +
            "\n    \uD83C\uDF0A Water Wave" +
            "\n    \uD83C\uDF83 Jack-O-Lantern" +
            "\n    \uD83C\uDF84 Christmas Tree" +
            "\n    \uD83C\uDF86 Fireworks" +
            "\n    \uD83C\uDF87 Firework Sparkler" +
            "\n    \u2728 Sparkles" +
            "\n    \uD83C\uDF88 Balloon" +
            "\n    \uD83C\uDF89 Party Popper" +
            "\n    \uD83C\uDF8A Confetti Ball" +
            "\n    \uD83C\uDF8B Tanabata Tree" +
            "\n    \uD83C\uDF8D Pine Decoration" +
            "\n    \uD83C\uDF8E Japanese Dolls" +
            "\n    \uD83C\uDF8F Carp Streamer" +
            "\n    \uD83C\uDF90 Wind Chime" +
            "\n    \uD83C\uDF91 Moon Viewing Ceremony" +
            "\n    \uD83C\uDF80 Ribbon" +
            "\n    \uD83C\uDF81 Wrapped Present" +
            "\n    \uD83C\uDFAB Ticket" +
            "\n    \uD83C\uDFC6 Trophy" +
            "\n    \uD83C\uDFC0 Basketball and Hoop" +
            "\n    \uD83C\uDFC8 American Football" +
            "\n    \uD83C\uDFC9 Rugby Football" +
            "\n    \uD83C\uDFBE Tennis Racquet and Ball" +
            "\n    \uD83C\uDFB1 Billiards" +
            "\n    \uD83C\uDFB3 Bowling" +
            "\n    \uD83C\uDFA3 Fishing Pole and Fish" +
            "\n    \uD83C\uDFBD Running Shirt With Sash" +
            "\n    \uD83C\uDFBF Ski and Ski Boot" +
            "\n    \uD83C\uDFC2 Snowboarder" +
            "\n    \uD83C\uDFC4 Surfer" +
            "\n    \uD83C\uDFC7 Horse Racing" +
            "\n    \uD83C\uDFCA Swimmer" +
            "\n    \uD83D\uDEB4 Bicyclist" +
            "\n    \uD83D\uDEB5 Mountain Bicyclist" +
            "\n    \uD83C\uDFAF Direct Hit" +
            "\n    \uD83C\uDFAE Video Game" +
            "\n    \uD83C\uDFB2 Game Die" +
            "\n    \uD83C\uDCCF Playing Card Black Joker" +
            "\n    \uD83C\uDFB4 Flower Playing Cards" +
            "\n    \uD83D\uDD07 Speaker With Cancellation Stroke" +
            "\n    \uD83D\uDD08 Speaker" +
            "\n    \uD83D\uDD09 Speaker With One Sound Wave" +
            "\n    \uD83D\uDD0A Speaker With Three Sound Waves" +
            "\n    \uD83D\uDCE2 Public Address Loudspeaker" +
            "\n    \uD83D\uDCE3 Cheering Megaphone" +
            "\n    \uD83D\uDCEF Postal Horn" +
            "\n    \uD83D\uDD14 Bell" +
            "\n    \uD83D\uDD15 Bell With Cancellation Stroke" +
            "\n    \uD83C\uDFBC Musical Score" +
            "\n    \uD83C\uDFB5 Musical Note" +
            "\n    \uD83C\uDFB6 Multiple Musical Notes" +
            "\n    \uD83C\uDFA4 Microphone" +
            "\n    \uD83C\uDFA7 Headphone" +
            "\n    \uD83D\uDCFB Radio" +
            "\n    \uD83C\uDFB7 Saxophone" +
            "\n    \uD83C\uDFB8 Guitar" +
            "\n    \uD83C\uDFB9 Musical Keyboard" +
            "\n    \uD83C\uDFBA Trumpet" +
            "\n    \uD83C\uDFBB Violin" +
            "\n    \uD83D\uDCF1 Mobile Phone" +
            "\n    \uD83D\uDCF2 Mobile Phone With Rightwards Arrow at Left" +
            "\n    \uD83D\uDCDE Telephone Receiver" +
            "\n    \uD83D\uDCDF Pager" +
            "\n    \uD83D\uDCE0 Fax Machine" +
            "\n    \uD83D\uDD0B Battery" +
            "\n    \uD83D\uDD0C Electric Plug" +
            "\n    \uD83D\uDCBB Personal Computer" +
            "\n    \uD83D\uDCBD Minidisc" +
            "\n    \uD83D\uDCBE Floppy Disk" +
            "\n    \uD83D\uDCBF Optical Disc" +
            "\n    \uD83D\uDCC0 DVD" +
            "\n    \uD83C\uDFA5 Movie Camera" +
            "\n    \uD83C\uDFAC Clapper Board" +
            "\n    \uD83D\uDCFA Television" +
            "\n    \uD83D\uDCF7 Camera" +
            "\n    \uD83D\uDCF9 Video Camera" +
            "\n    \uD83D\uDCFC Videocassette" +
            "\n    \uD83D\uDD0D Left-Pointing Magnifying Glass" +
            "\n    \uD83D\uDD0E Right-Pointing Magnifying Glass" +
            "\n    \uD83D\uDD2C Microscope" +
            "\n    \uD83D\uDD2D Telescope" +
            "\n    \uD83D\uDCE1 Satellite Antenna" +
            "\n    \uD83D\uDCA1 Electric Light Bulb" +
            "\n    \uD83D\uDD26 Electric Torch" +
            "\n    \uD83C\uDFEE Izakaya Lantern" +
            "\n    \uD83D\uDCD4 Notebook With Decorative Cover" +
            "\n    \uD83D\uDCD5 Closed Book" +
            "\n    \uD83D\uDCD6 Open Book" +
            "\n    \uD83D\uDCD7 Green Book" +
            "\n    \uD83D\uDCD8 Blue Book" +
            "\n    \uD83D\uDCD9 Orange Book" +
            "\n    \uD83D\uDCDA Books" +
            "\n    \uD83D\uDCD3 Notebook" +
            "\n    \uD83D\uDCD2 Ledger" +
            "\n    \uD83D\uDCC3 Page With Curl" +
            "\n    \uD83D\uDCDC Scroll" +
            "\n    \uD83D\uDCC4 Page Facing Up" +
            "\n    \uD83D\uDCF0 Newspaper" +
            "\n    \uD83D\uDCD1 Bookmark Tabs" +
            "\n    \uD83D\uDD16 Bookmark" +
            "\n    \uD83D\uDCB0 Money Bag" +
            "\n    \uD83D\uDCB4 Banknote With Yen Sign" +
            "\n    \uD83D\uDCB5 Banknote With Dollar Sign" +
            "\n    \uD83D\uDCB6 Banknote With Euro Sign" +
            "\n    \uD83D\uDCB7 Banknote With Pound Sign" +
            "\n    \uD83D\uDCB8 Money With Wings" +
            "\n    \uD83D\uDCB3 Credit Card" +
            "\n    \uD83D\uDCB9 Chart With Upwards Trend and Yen Sign" +
            "\n    \uD83D\uDCB1 Currency Exchange" +
            "\n    \uD83D\uDCB2 Heavy Dollar Sign" +
            "\n    \uD83D\uDCE7 E-Mail Symbol" +
            "\n    \uD83D\uDCE8 Incoming Envelope" +
            "\n    \uD83D\uDCE9 Envelope With Downwards Arrow Above" +
            "\n    \uD83D\uDCE4 Outbox Tray" +
            "\n    \uD83D\uDCE5 Inbox Tray" +
            "\n    \uD83D\uDCE6 Package" +
            "\n    \uD83D\uDCEB Closed Mailbox With Raised Flag" +
            "\n    \uD83D\uDCEA Closed Mailbox With Lowered Flag" +
            "\n    \uD83D\uDCEC Open Mailbox With Raised Flag" +
            "\n    \uD83D\uDCED Open Mailbox With Lowered Flag" +
            "\n    \uD83D\uDCEE Postbox" +
            "\n    \uD83D\uDCDD Memo" +
            "\n    \uD83D\uDCBC Briefcase" +
            "\n    \uD83D\uDCC1 File Folder" +
            "\n    \uD83D\uDCC2 Open File Folder" +
            "\n    \uD83D\uDCC5 Calendar" +
            "\n    \uD83D\uDCC6 Tear-Off Calendar" +
            "\n    \uD83D\uDCC7 Card Index" +
            "\n    \uD83D\uDCC8 Chart With Upwards Trend" +
            "\n    \uD83D\uDCC9 Chart With Downwards Trend" +
            "\n    \uD83D\uDCCA Bar Chart" +
            "\n    \uD83D\uDCCB Clipboard" +
            "\n    \uD83D\uDCCC Pushpin" +
            "\n    \uD83D\uDCCD Round Pushpin" +
            "\n    \uD83D\uDCCE Paperclip" +
            "\n    \uD83D\uDCCF Straight Ruler" +
            "\n    \uD83D\uDCD0 Triangular Ruler" +
            "\n    \uD83D\uDD12 Lock" +
            "\n    \uD83D\uDD13 Open Lock" +
            "\n    \uD83D\uDD0F Lock With Ink Pen" +
            "\n    \uD83D\uDD10 Closed Lock With Key" +
            "\n    \uD83D\uDD11 Key" +
            "\n    \uD83D\uDD28 Hammer" +
            "\n    \uD83D\uDD2B Pistol" +
            "\n    \uD83D\uDD27 Wrench" +
            "\n    \uD83D\uDD29 Nut and Bolt" +
            "\n    \uD83D\uDD17 Link Symbol" +
            "\n    \uD83D\uDC89 Syringe" +
            "\n    \uD83D\uDC8A Pill" +
            "\n    \uD83D\uDEAC Smoking Symbol" +
            "\n    \uD83D\uDDFF Moyai" +
            "\n    \uD83D\uDD2E Crystal Ball" +
            "\n    \uD83C\uDFE7 Automated Teller Machine" +
            "\n    \uD83D\uDEAE Put Litter in Its Place Symbol" +
            "\n    \uD83D\uDEB0 Potable Water Symbol" +
            "\n    \uD83D\uDEB9 Mens Symbol" +
            "\n    \uD83D\uDEBA Womens Symbol" +
            "\n    \uD83D\uDEBB Restroom" +
            "\n    \uD83D\uDEBC Baby Symbol" +
            "\n    \uD83D\uDEBE Water Closet" +
            "\n    \uD83D\uDEC2 Passport Control" +
            "\n    \uD83D\uDEC3 Customs" +
            "\n    \uD83D\uDEC4 Baggage Claim" +
            "\n    \uD83D\uDEC5 Left Luggage" +
            "\n    \uD83D\uDEB8 Children Crossing" +
            "\n    \uD83D\uDEAB No Entry Sign" +
            "\n    \uD83D\uDEB3 No Bicycles" +
            "\n    \uD83D\uDEAD No Smoking Symbol" +
            "\n    \uD83D\uDEAF Do Not Litter Symbol" +
            "\n    \uD83D\uDEB1 Non-Potable Water Symbol" +
            "\n    \uD83D\uDEB7 No Pedestrians" +
            "\n    \uD83D\uDCF5 No Mobile Phones" +
            "\n    \uD83D\uDD1E No One Under Eighteen Symbol" +
            "\n    \uD83D\uDD03 Clockwise Downwards and Upwards Open Circle Arrows" +
            "\n    \uD83D\uDD04 Anticlockwise Downwards and Upwards Open Circle Arrows" +
            "\n    \uD83D\uDD19 Back With Leftwards Arrow Above" +
            "\n    \uD83D\uDD1A End With Leftwards Arrow Above" +
            "\n    \uD83D\uDD1B On With Exclamation Mark With Left Right Arrow Above" +
            "\n    \uD83D\uDD1C Soon With Rightwards Arrow Above" +
            "\n    \uD83D\uDD1D Top With Upwards Arrow Above" +
            "\n    \uD83D\uDD2F Six Pointed Star With Middle Dot" +
            "\n    \uD83D\uDCDB Name Badge" +
            "\n    \uD83D\uDD30 Japanese Symbol for Beginner" +
            "\n    \uD83D\uDD31 Trident Emblem" +
            "\n    \u2705 White Heavy Check Mark" +
            "\n    \u274C Cross Mark" +
            "\n    \u274E Negative Squared Cross Mark" +
            "\n    \u2795 Heavy Plus Sign" +
            "\n    \u2796 Heavy Minus Sign" +
            "\n    \u2797 Heavy Division Sign" +
            "\n    \u27B0 Curly Loop" +
            "\n    \u27BF Double Curly Loop" +
            "\n    \u2753 Black Question Mark Ornament" +
            "\n    \u2754 White Question Mark Ornament" +
            "\n    \u2755 White Exclamation Mark Ornament" +
            "\n    \u26CE Ophiuchus" +
            "\n    \uD83D\uDD00 Twisted Rightwards Arrows" +
            "\n    \uD83D\uDD01 Clockwise Rightwards and Leftwards Open Circle Arrows" +
            "\n    \uD83D\uDD02 Clockwise Rightwards and Leftwards Open Circle Arrows With Circled One Overlay" +
            "\n    \u23E9 Black Right-Pointing Double Triangle" +
            "\n    \u23ED Black Right-Pointing Double Triangle With Vertical Bar" +
            "\n    \u23EF Black Right-Pointing Triangle With Double Vertical Bar" +
            "\n    \u23EA Black Left-Pointing Double Triangle" +
            "\n    \u23EE Black Left-Pointing Double Triangle With Vertical Bar" +
            "\n    \uD83D\uDD3C Up-Pointing Small Red Triangle" +
            "\n    \u23EB Black Up-Pointing Double Triangle" +
            "\n    \uD83D\uDD3D Down-Pointing Small Red Triangle" +
            "\n    \u23EC Black Down-Pointing Double Triangle" +
            "\n    \uD83C\uDFA6 Cinema" +
            "\n    \uD83D\uDD05 Low Brightness Symbol" +
            "\n    \uD83D\uDD06 High Brightness Symbol" +
            "\n    \uD83D\uDCF6 Antenna With Bars" +
            "\n    \uD83D\uDCF3 Vibration Mode" +
            "\n    \uD83D\uDCF4 Mobile Phone Off" +
            "\n    \uD83D\uDD1F Keycap Ten" +
            "\n    \uD83D\uDCAF Hundred Points Symbol" +
            "\n    \uD83D\uDD20 Input Symbol for Latin Capital Letters" +
            "\n    \uD83D\uDD21 Input Symbol for Latin Small Letters" +
            "\n    \uD83D\uDD22 Input Symbol for Numbers" +
            "\n    \uD83D\uDD23 Input Symbol for Symbols" +
            "\n    \uD83D\uDD24 Input Symbol for Latin Letters" +
            "\n    \uD83C\uDD70\uFE0F Negative Squared Latin Capital Letter A" +
            "\n    \uD83C\uDD8E Negative Squared AB" +
            "\n    \uD83C\uDD71\uFE0F Negative Squared Latin Capital Letter B" +
            "\n    \uD83C\uDD91 Squared CL" +
            "\n    \uD83C\uDD92 Squared Cool" +
            "\n    \uD83C\uDD93 Squared Free" +
            "\n    \uD83C\uDD94 Squared ID" +
            "\n    \uD83C\uDD95 Squared New" +
            "\n    \uD83C\uDD96 Squared NG" +
            "\n    \uD83C\uDD7E\uFE0F Negative Squared Latin Capital Letter O" +
            "\n    \uD83C\uDD97 Squared OK" +
            "\n    \uD83C\uDD98 Squared SOS" +
            "\n    \uD83C\uDD99 Squared Up With Exclamation Mark" +
            "\n    \uD83C\uDD9A Squared Vs" +
            "\n    \uD83C\uDE01 Squared Katakana Koko" +
            "\n    \uD83C\uDE02\uFE0F Squared Katakana Sa" +
            "\n    \uD83C\uDE37\uFE0F Squared CJK Unified Ideograph-6708" +
            "\n    \uD83C\uDE36 Squared CJK Unified Ideograph-6709" +
            "\n    \uD83C\uDE50 Circled Ideograph Advantage" +
            "\n    \uD83C\uDE39 Squared CJK Unified Ideograph-5272" +
            "\n    \uD83C\uDE32 Squared CJK Unified Ideograph-7981" +
            "\n    \uD83C\uDE51 Circled Ideograph Accept" +
            "\n    \uD83C\uDE38 Squared CJK Unified Ideograph-7533" +
            "\n    \uD83C\uDE34 Squared CJK Unified Ideograph-5408" +
            "\n    \uD83C\uDE33 Squared CJK Unified Ideograph-7a7a" +
            "\n    \uD83C\uDE3A Squared CJK Unified Ideograph-55b6" +
            "\n    \uD83C\uDE35 Squared CJK Unified Ideograph-6e80" +
            "\n    \uD83D\uDD36 Large Orange Diamond" +
            "\n    \uD83D\uDD37 Large Blue Diamond" +
            "\n    \uD83D\uDD38 Small Orange Diamond" +
            "\n    \uD83D\uDD39 Small Blue Diamond" +
            "\n    \uD83D\uDD3A Up-Pointing Red Triangle" +
            "\n    \uD83D\uDD3B Down-Pointing Red Triangle" +
            "\n    \uD83D\uDCA0 Diamond Shape With a Dot Inside" +
            "\n    \uD83D\uDD18 Radio Button" +
            "\n    \uD83D\uDD32 Black Square Button" +
            "\n    \uD83D\uDD33 White Square Button" +
            "\n    \uD83D\uDD34 Large Red Circle" +
            "\n    \uD83D\uDD35 Large Blue Circle" +
            "\n    \uD83C\uDFC1 Chequered Flag" +
            "\n    \uD83D\uDEA9 Triangular Flag on Post" +
            "\n    \uD83C\uDF8C Crossed Flags" +
            "\n    \uD83C\uDDE6\uD83C\uDDE8 Flag for Ascension Island" +
            "\n    \uD83C\uDDE6\uD83C\uDDE9 Flag for Andorra" +
            "\n    \uD83C\uDDE6\uD83C\uDDEA Flag for United Arab Emirates" +
            "\n    \uD83C\uDDE6\uD83C\uDDEB Flag for Afghanistan" +
            "\n    \uD83C\uDDE6\uD83C\uDDEC Flag for Antigua & Barbuda" +
            "\n    \uD83C\uDDE6\uD83C\uDDEE Flag for Anguilla" +
            "\n    \uD83C\uDDE6\uD83C\uDDF1 Flag for Albania" +
            "\n    \uD83C\uDDE6\uD83C\uDDF2 Flag for Armenia" +
            "\n    \uD83C\uDDE6\uD83C\uDDF4 Flag for Angola" +
            "\n    \uD83C\uDDE6\uD83C\uDDF6 Flag for Antarctica" +
            "\n    \uD83C\uDDE6\uD83C\uDDF7 Flag for Argentina" +
            "\n    \uD83C\uDDE6\uD83C\uDDF8 Flag for American Samoa" +
            "\n    \uD83C\uDDE6\uD83C\uDDF9 Flag for Austria" +
            "\n    \uD83C\uDDE6\uD83C\uDDFA Flag for Australia" +
            "\n    \uD83C\uDDE6\uD83C\uDDFC Flag for Aruba" +
            "\n    \uD83C\uDDE6\uD83C\uDDFD Flag for \u00C5land Islands" +
            "\n    \uD83C\uDDE6\uD83C\uDDFF Flag for Azerbaijan" +
            "\n    \uD83C\uDDE7\uD83C\uDDE6 Flag for Bosnia & Herzegovina" +
            "\n    \uD83C\uDDE7\uD83C\uDDE7 Flag for Barbados" +
            "\n    \uD83C\uDDE7\uD83C\uDDE9 Flag for Bangladesh" +
            "\n    \uD83C\uDDE7\uD83C\uDDEA Flag for Belgium" +
            "\n    \uD83C\uDDE7\uD83C\uDDEB Flag for Burkina Faso" +
            "\n    \uD83C\uDDE7\uD83C\uDDEC Flag for Bulgaria" +
            "\n    \uD83C\uDDE7\uD83C\uDDED Flag for Bahrain" +
            "\n    \uD83C\uDDE7\uD83C\uDDEE Flag for Burundi" +
            "\n    \uD83C\uDDE7\uD83C\uDDEF Flag for Benin" +
            "\n    \uD83C\uDDE7\uD83C\uDDF1 Flag for St. Barth\u00E9lemy" +
            "\n    \uD83C\uDDE7\uD83C\uDDF2 Flag for Bermuda" +
            "\n    \uD83C\uDDE7\uD83C\uDDF3 Flag for Brunei" +
            "\n    \uD83C\uDDE7\uD83C\uDDF4 Flag for Bolivia" +
            "\n    \uD83C\uDDE7\uD83C\uDDF6 Flag for Caribbean Netherlands" +
            "\n    \uD83C\uDDE7\uD83C\uDDF7 Flag for Brazil" +
            "\n    \uD83C\uDDE7\uD83C\uDDF8 Flag for Bahamas" +
            "\n    \uD83C\uDDE7\uD83C\uDDF9 Flag for Bhutan" +
            "\n    \uD83C\uDDE7\uD83C\uDDFB Flag for Bouvet Island" +
            "\n    \uD83C\uDDE7\uD83C\uDDFC Flag for Botswana" +
            "\n    \uD83C\uDDE7\uD83C\uDDFE Flag for Belarus" +
            "\n    \uD83C\uDDE7\uD83C\uDDFF Flag for Belize" +
            "\n    \uD83C\uDDE8\uD83C\uDDE6 Flag for Canada" +
            "\n    \uD83C\uDDE8\uD83C\uDDE8 Flag for Cocos Islands" +
            "\n    \uD83C\uDDE8\uD83C\uDDE9 Flag for Congo - Kinshasa" +
            "\n    \uD83C\uDDE8\uD83C\uDDEB Flag for Central African Republic" +
            "\n    \uD83C\uDDE8\uD83C\uDDEC Flag for Congo - Brazzaville" +
            "\n    \uD83C\uDDE8\uD83C\uDDED Flag for Switzerland" +
            "\n    \uD83C\uDDE8\uD83C\uDDEE Flag for C\u00F4te D\u2019Ivoire" +
            "\n    \uD83C\uDDE8\uD83C\uDDF0 Flag for Cook Islands" +
            "\n    \uD83C\uDDE8\uD83C\uDDF1 Flag for Chile" +
            "\n    \uD83C\uDDE8\uD83C\uDDF2 Flag for Cameroon" +
            "\n    \uD83C\uDDE8\uD83C\uDDF3 Flag for China" +
            "\n    \uD83C\uDDE8\uD83C\uDDF4 Flag for Colombia" +
            "\n    \uD83C\uDDE8\uD83C\uDDF5 Flag for Clipperton Island" +
            "\n    \uD83C\uDDE8\uD83C\uDDF7 Flag for Costa Rica" +
            "\n    \uD83C\uDDE8\uD83C\uDDFA Flag for Cuba" +
            "\n    \uD83C\uDDE8\uD83C\uDDFB Flag for Cape Verde" +
            "\n    \uD83C\uDDE8\uD83C\uDDFC Flag for Cura\u00E7ao" +
            "\n    \uD83C\uDDE8\uD83C\uDDFD Flag for Christmas Island" +
            "\n    \uD83C\uDDE8\uD83C\uDDFE Flag for Cyprus" +
            "\n    \uD83C\uDDE8\uD83C\uDDFF Flag for Czech Republic" +
            "\n    \uD83C\uDDE9\uD83C\uDDEA Flag for Germany" +
            "\n    \uD83C\uDDE9\uD83C\uDDEC Flag for Diego Garcia" +
            "\n    \uD83C\uDDE9\uD83C\uDDEF Flag for Djibouti" +
            "\n    \uD83C\uDDE9\uD83C\uDDF0 Flag for Denmark" +
            "\n    \uD83C\uDDE9\uD83C\uDDF2 Flag for Dominica" +
            "\n    \uD83C\uDDE9\uD83C\uDDF4 Flag for Dominican Republic" +
            "\n    \uD83C\uDDE9\uD83C\uDDFF Flag for Algeria" +
            "\n    \uD83C\uDDEA\uD83C\uDDE6 Flag for Ceuta & Melilla" +
            "\n    \uD83C\uDDEA\uD83C\uDDE8 Flag for Ecuador" +
            "\n    \uD83C\uDDEA\uD83C\uDDEA Flag for Estonia" +
            "\n    \uD83C\uDDEA\uD83C\uDDEC Flag for Egypt" +
            "\n    \uD83C\uDDEA\uD83C\uDDED Flag for Western Sahara" +
            "\n    \uD83C\uDDEA\uD83C\uDDF7 Flag for Eritrea" +
            "\n    \uD83C\uDDEA\uD83C\uDDF8 Flag for Spain" +
            "\n    \uD83C\uDDEA\uD83C\uDDF9 Flag for Ethiopia" +
            "\n    \uD83C\uDDEA\uD83C\uDDFA Flag for European Union" +
            "\n    \uD83C\uDDEB\uD83C\uDDEE Flag for Finland" +
            "\n    \uD83C\uDDEB\uD83C\uDDEF Flag for Fiji" +
            "\n    \uD83C\uDDEB\uD83C\uDDF0 Flag for Falkland Islands" +
            "\n    \uD83C\uDDEB\uD83C\uDDF2 Flag for Micronesia" +
            "\n    \uD83C\uDDEB\uD83C\uDDF4 Flag for Faroe Islands" +
            "\n    \uD83C\uDDEB\uD83C\uDDF7 Flag for France" +
            "\n    \uD83C\uDDEC\uD83C\uDDE6 Flag for Gabon" +
            "\n    \uD83C\uDDEC\uD83C\uDDE7 Flag for United Kingdom" +
            "\n    \uD83C\uDDEC\uD83C\uDDE9 Flag for Grenada" +
            "\n    \uD83C\uDDEC\uD83C\uDDEA Flag for Georgia" +
            "\n    \uD83C\uDDEC\uD83C\uDDEB Flag for French Guiana" +
            "\n    \uD83C\uDDEC\uD83C\uDDEC Flag for Guernsey" +
            "\n    \uD83C\uDDEC\uD83C\uDDED Flag for Ghana" +
            "\n    \uD83C\uDDEC\uD83C\uDDEE Flag for Gibraltar" +
            "\n    \uD83C\uDDEC\uD83C\uDDF1 Flag for Greenland" +
            "\n    \uD83C\uDDEC\uD83C\uDDF2 Flag for Gambia" +
            "\n    \uD83C\uDDEC\uD83C\uDDF3 Flag for Guinea" +
            "\n    \uD83C\uDDEC\uD83C\uDDF5 Flag for Guadeloupe" +
            "\n    \uD83C\uDDEC\uD83C\uDDF6 Flag for Equatorial Guinea" +
            "\n    \uD83C\uDDEC\uD83C\uDDF7 Flag for Greece" +
            "\n    \uD83C\uDDEC\uD83C\uDDF8 Flag for South Georgia & South Sandwich Islands" +
            "\n    \uD83C\uDDEC\uD83C\uDDF9 Flag for Guatemala" +
            "\n    \uD83C\uDDEC\uD83C\uDDFA Flag for Guam" +
            "\n    \uD83C\uDDEC\uD83C\uDDFC Flag for Guinea-Bissau" +
            "\n    \uD83C\uDDEC\uD83C\uDDFE Flag for Guyana" +
            "\n    \uD83C\uDDED\uD83C\uDDF0 Flag for Hong Kong" +
            "\n    \uD83C\uDDED\uD83C\uDDF2 Flag for Heard & McDonald Islands" +
            "\n    \uD83C\uDDED\uD83C\uDDF3 Flag for Honduras" +
            "\n    \uD83C\uDDED\uD83C\uDDF7 Flag for Croatia" +
            "\n    \uD83C\uDDED\uD83C\uDDF9 Flag for Haiti" +
            "\n    \uD83C\uDDED\uD83C\uDDFA Flag for Hungary" +
            "\n    \uD83C\uDDEE\uD83C\uDDE8 Flag for Canary Islands" +
            "\n    \uD83C\uDDEE\uD83C\uDDE9 Flag for Indonesia" +
            "\n    \uD83C\uDDEE\uD83C\uDDEA Flag for Ireland" +
            "\n    \uD83C\uDDEE\uD83C\uDDF1 Flag for Israel" +
            "\n    \uD83C\uDDEE\uD83C\uDDF2 Flag for Isle of Man" +
            "\n    \uD83C\uDDEE\uD83C\uDDF3 Flag for India" +
            "\n    \uD83C\uDDEE\uD83C\uDDF4 Flag for British Indian Ocean Territory" +
            "\n    \uD83C\uDDEE\uD83C\uDDF6 Flag for Iraq" +
            "\n    \uD83C\uDDEE\uD83C\uDDF7 Flag for Iran" +
            "\n    \uD83C\uDDEE\uD83C\uDDF8 Flag for Iceland" +
            "\n    \uD83C\uDDEE\uD83C\uDDF9 Flag for Italy" +
            "\n    \uD83C\uDDEF\uD83C\uDDEA Flag for Jersey" +
            "\n    \uD83C\uDDEF\uD83C\uDDF2 Flag for Jamaica" +
            "\n    \uD83C\uDDEF\uD83C\uDDF4 Flag for Jordan" +
            "\n    \uD83C\uDDEF\uD83C\uDDF5 Flag for Japan" +
            "\n    \uD83C\uDDF0\uD83C\uDDEA Flag for Kenya" +
            "\n    \uD83C\uDDF0\uD83C\uDDEC Flag for Kyrgyzstan" +
            "\n    \uD83C\uDDF0\uD83C\uDDED Flag for Cambodia" +
            "\n    \uD83C\uDDF0\uD83C\uDDEE Flag for Kiribati" +
            "\n    \uD83C\uDDF0\uD83C\uDDF2 Flag for Comoros" +
            "\n    \uD83C\uDDF0\uD83C\uDDF3 Flag for St. Kitts & Nevis" +
            "\n    \uD83C\uDDF0\uD83C\uDDF5 Flag for North Korea" +
            "\n    \uD83C\uDDF0\uD83C\uDDF7 Flag for South Korea" +
            "\n    \uD83C\uDDF0\uD83C\uDDFC Flag for Kuwait" +
            "\n    \uD83C\uDDF0\uD83C\uDDFE Flag for Cayman Islands" +
            "\n    \uD83C\uDDF0\uD83C\uDDFF Flag for Kazakhstan" +
            "\n    \uD83C\uDDF1\uD83C\uDDE6 Flag for Laos" +
            "\n    \uD83C\uDDF1\uD83C\uDDE7 Flag for Lebanon" +
            "\n    \uD83C\uDDF1\uD83C\uDDE8 Flag for St. Lucia" +
            "\n    \uD83C\uDDF1\uD83C\uDDEE Flag for Liechtenstein" +
            "\n    \uD83C\uDDF1\uD83C\uDDF0 Flag for Sri Lanka" +
            "\n    \uD83C\uDDF1\uD83C\uDDF7 Flag for Liberia" +
            "\n    \uD83C\uDDF1\uD83C\uDDF8 Flag for Lesotho" +
            "\n    \uD83C\uDDF1\uD83C\uDDF9 Flag for Lithuania" +
            "\n    \uD83C\uDDF1\uD83C\uDDFA Flag for Luxembourg" +
            "\n    \uD83C\uDDF1\uD83C\uDDFB Flag for Latvia" +
            "\n    \uD83C\uDDF1\uD83C\uDDFE Flag for Libya" +
            "\n    \uD83C\uDDF2\uD83C\uDDE6 Flag for Morocco" +
            "\n    \uD83C\uDDF2\uD83C\uDDE8 Flag for Monaco" +
            "\n    \uD83C\uDDF2\uD83C\uDDE9 Flag for Moldova" +
            "\n    \uD83C\uDDF2\uD83C\uDDEA Flag for Montenegro" +
            "\n    \uD83C\uDDF2\uD83C\uDDEB Flag for St. Martin" +
            "\n    \uD83C\uDDF2\uD83C\uDDEC Flag for Madagascar" +
            "\n    \uD83C\uDDF2\uD83C\uDDED Flag for Marshall Islands" +
            "\n    \uD83C\uDDF2\uD83C\uDDF0 Flag for Macedonia" +
            "\n    \uD83C\uDDF2\uD83C\uDDF1 Flag for Mali" +
            "\n    \uD83C\uDDF2\uD83C\uDDF2 Flag for Myanmar" +
            "\n    \uD83C\uDDF2\uD83C\uDDF3 Flag for Mongolia" +
            "\n    \uD83C\uDDF2\uD83C\uDDF4 Flag for Macau" +
            "\n    \uD83C\uDDF2\uD83C\uDDF5 Flag for Northern Mariana Islands" +
            "\n    \uD83C\uDDF2\uD83C\uDDF6 Flag for Martinique" +
            "\n    \uD83C\uDDF2\uD83C\uDDF7 Flag for Mauritania" +
            "\n    \uD83C\uDDF2\uD83C\uDDF8 Flag for Montserrat" +
            "\n    \uD83C\uDDF2\uD83C\uDDF9 Flag for Malta" +
            "\n    \uD83C\uDDF2\uD83C\uDDFA Flag for Mauritius" +
            "\n    \uD83C\uDDF2\uD83C\uDDFB Flag for Maldives" +
            "\n    \uD83C\uDDF2\uD83C\uDDFC Flag for Malawi" +
            "\n    \uD83C\uDDF2\uD83C\uDDFD Flag for Mexico" +
            "\n    \uD83C\uDDF2\uD83C\uDDFE Flag for Malaysia" +
            "\n    \uD83C\uDDF2\uD83C\uDDFF Flag for Mozambique" +
            "\n    \uD83C\uDDF3\uD83C\uDDE6 Flag for Namibia" +
            "\n    \uD83C\uDDF3\uD83C\uDDE8 Flag for New Caledonia" +
            "\n    \uD83C\uDDF3\uD83C\uDDEA Flag for Niger" +
            "\n    \uD83C\uDDF3\uD83C\uDDEB Flag for Norfolk Island" +
            "\n    \uD83C\uDDF3\uD83C\uDDEC Flag for Nigeria" +
            "\n    \uD83C\uDDF3\uD83C\uDDEE Flag for Nicaragua" +
            "\n    \uD83C\uDDF3\uD83C\uDDF1 Flag for Netherlands" +
            "\n    \uD83C\uDDF3\uD83C\uDDF4 Flag for Norway" +
            "\n    \uD83C\uDDF3\uD83C\uDDF5 Flag for Nepal" +
            "\n    \uD83C\uDDF3\uD83C\uDDF7 Flag for Nauru" +
            "\n    \uD83C\uDDF3\uD83C\uDDFA Flag for Niue" +
            "\n    \uD83C\uDDF3\uD83C\uDDFF Flag for New Zealand" +
            "\n    \uD83C\uDDF4\uD83C\uDDF2 Flag for Oman" +
            "\n    \uD83C\uDDF5\uD83C\uDDE6 Flag for Panama" +
            "\n    \uD83C\uDDF5\uD83C\uDDEA Flag for Peru" +
            "\n    \uD83C\uDDF5\uD83C\uDDEB Flag for French Polynesia" +
            "\n    \uD83C\uDDF5\uD83C\uDDEC Flag for Papua New Guinea" +
            "\n    \uD83C\uDDF5\uD83C\uDDED Flag for Philippines" +
            "\n    \uD83C\uDDF5\uD83C\uDDF0 Flag for Pakistan" +
            "\n    \uD83C\uDDF5\uD83C\uDDF1 Flag for Poland" +
            "\n    \uD83C\uDDF5\uD83C\uDDF2 Flag for St. Pierre & Miquelon" +
            "\n    \uD83C\uDDF5\uD83C\uDDF3 Flag for Pitcairn Islands" +
            "\n    \uD83C\uDDF5\uD83C\uDDF7 Flag for Puerto Rico" +
            "\n    \uD83C\uDDF5\uD83C\uDDF8 Flag for Palestinian Territories" +
            "\n    \uD83C\uDDF5\uD83C\uDDF9 Flag for Portugal" +
            "\n    \uD83C\uDDF5\uD83C\uDDFC Flag for Palau" +
            "\n    \uD83C\uDDF5\uD83C\uDDFE Flag for Paraguay" +
            "\n    \uD83C\uDDF6\uD83C\uDDE6 Flag for Qatar" +
            "\n    \uD83C\uDDF7\uD83C\uDDEA Flag for R\u00E9union" +
            "\n    \uD83C\uDDF7\uD83C\uDDF4 Flag for Romania" +
            "\n    \uD83C\uDDF7\uD83C\uDDF8 Flag for Serbia" +
            "\n    \uD83C\uDDF7\uD83C\uDDFA Flag for Russia" +
            "\n    \uD83C\uDDF7\uD83C\uDDFC Flag for Rwanda" +
            "\n    \uD83C\uDDF8\uD83C\uDDE6 Flag for Saudi Arabia" +
            "\n    \uD83C\uDDF8\uD83C\uDDE7 Flag for Solomon Islands" +
            "\n    \uD83C\uDDF8\uD83C\uDDE8 Flag for Seychelles" +
            "\n    \uD83C\uDDF8\uD83C\uDDE9 Flag for Sudan" +
            "\n    \uD83C\uDDF8\uD83C\uDDEA Flag for Sweden" +
            "\n    \uD83C\uDDF8\uD83C\uDDEC Flag for Singapore" +
            "\n    \uD83C\uDDF8\uD83C\uDDED Flag for St. Helena" +
            "\n    \uD83C\uDDF8\uD83C\uDDEE Flag for Slovenia" +
            "\n    \uD83C\uDDF8\uD83C\uDDEF Flag for Svalbard & Jan Mayen" +
            "\n    \uD83C\uDDF8\uD83C\uDDF0 Flag for Slovakia" +
            "\n    \uD83C\uDDF8\uD83C\uDDF1 Flag for Sierra Leone" +
            "\n    \uD83C\uDDF8\uD83C\uDDF2 Flag for San Marino" +
            "\n    \uD83C\uDDF8\uD83C\uDDF3 Flag for Senegal" +
            "\n    \uD83C\uDDF8\uD83C\uDDF4 Flag for Somalia" +
            "\n    \uD83C\uDDF8\uD83C\uDDF7 Flag for Suriname" +
            "\n    \uD83C\uDDF8\uD83C\uDDF8 Flag for South Sudan" +
            "\n    \uD83C\uDDF8\uD83C\uDDF9 Flag for S\u00E3o Tom\u00E9 & Pr\u00EDncipe" +
            "\n    \uD83C\uDDF8\uD83C\uDDFB Flag for El Salvador" +
            "\n    \uD83C\uDDF8\uD83C\uDDFD Flag for Sint Maarten" +
            "\n    \uD83C\uDDF8\uD83C\uDDFE Flag for Syria" +
            "\n    \uD83C\uDDF8\uD83C\uDDFF Flag for Swaziland" +
            "\n    \uD83C\uDDF9\uD83C\uDDE6 Flag for Tristan Da Cunha" +
            "\n    \uD83C\uDDF9\uD83C\uDDE8 Flag for Turks & Caicos Islands" +
            "\n    \uD83C\uDDF9\uD83C\uDDE9 Flag for Chad" +
            "\n    \uD83C\uDDF9\uD83C\uDDEB Flag for French Southern Territories" +
            "\n    \uD83C\uDDF9\uD83C\uDDEC Flag for Togo" +
            "\n    \uD83C\uDDF9\uD83C\uDDED Flag for Thailand" +
            "\n    \uD83C\uDDF9\uD83C\uDDEF Flag for Tajikistan" +
            "\n    \uD83C\uDDF9\uD83C\uDDF0 Flag for Tokelau" +
            "\n    \uD83C\uDDF9\uD83C\uDDF1 Flag for Timor-Leste" +
            "\n    \uD83C\uDDF9\uD83C\uDDF2 Flag for Turkmenistan" +
            "\n    \uD83C\uDDF9\uD83C\uDDF3 Flag for Tunisia" +
            "\n    \uD83C\uDDF9\uD83C\uDDF4 Flag for Tonga" +
            "\n    \uD83C\uDDF9\uD83C\uDDF7 Flag for Turkey" +
            "\n    \uD83C\uDDF9\uD83C\uDDF9 Flag for Trinidad & Tobago" +
            "\n    \uD83C\uDDF9\uD83C\uDDFB Flag for Tuvalu" +
            "\n    \uD83C\uDDF9\uD83C\uDDFC Flag for Taiwan" +
            "\n    \uD83C\uDDF9\uD83C\uDDFF Flag for Tanzania" +
            "\n    \uD83C\uDDFA\uD83C\uDDE6 Flag for Ukraine" +
            "\n    \uD83C\uDDFA\uD83C\uDDEC Flag for Uganda" +
            "\n    \uD83C\uDDFA\uD83C\uDDF2 Flag for U.S. Outlying Islands" +
            "\n    \uD83C\uDDFA\uD83C\uDDF8 Flag for United States" +
            "\n    \uD83C\uDDFA\uD83C\uDDFE Flag for Uruguay" +
            "\n    \uD83C\uDDFA\uD83C\uDDFF Flag for Uzbekistan" +
            "\n    \uD83C\uDDFB\uD83C\uDDE6 Flag for Vatican City" +
            "\n    \uD83C\uDDFB\uD83C\uDDE8 Flag for St. Vincent & Grenadines" +
            "\n    \uD83C\uDDFB\uD83C\uDDEA Flag for Venezuela" +
            "\n    \uD83C\uDDFB\uD83C\uDDEC Flag for British Virgin Islands" +
            "\n    \uD83C\uDDFB\uD83C\uDDEE Flag for U.S. Virgin Islands" +
            "\n    \uD83C\uDDFB\uD83C\uDDF3 Flag for Vietnam" +
            "\n    \uD83C\uDDFB\uD83C\uDDFA Flag for Vanuatu" +
            "\n    \uD83C\uDDFC\uD83C\uDDEB Flag for Wallis & Futuna" +
            "\n    \uD83C\uDDFC\uD83C\uDDF8 Flag for Samoa" +
            "\n    \uD83C\uDDFD\uD83C\uDDF0 Flag for Kosovo" +
            "\n    \uD83C\uDDFE\uD83C\uDDEA Flag for Yemen" +
            "\n    \uD83C\uDDFE\uD83C\uDDF9 Flag for Mayotte" +
            "\n    \uD83C\uDDFF\uD83C\uDDE6 Flag for South Africa" +
            "\n    \uD83C\uDDFF\uD83C\uDDF2 Flag for Zambia" +
            "\n    \uD83C\uDDFF\uD83C\uDDFC Flag for Zimbabwe" +
            "\n    \uD83C\uDDE6 Regional Indicator Symbol Let\u00ADter A" +
            "\n    \uD83C\uDDE7 Regional Indicator Symbol Let\u00ADter B" +
            "\n    \uD83C\uDDE8 Regional Indicator Symbol Let\u00ADter C" +
            "\n    \uD83C\uDDE9 Regional Indicator Symbol Let\u00ADter D" +
            "\n    \uD83C\uDDEA Regional Indicator Symbol Let\u00ADter E" +
            "\n    \uD83C\uDDEB Regional Indicator Symbol Let\u00ADter F" +
            "\n    \uD83C\uDDEC Regional Indicator Symbol Let\u00ADter G" +
            "\n    \uD83C\uDDED Regional Indicator Symbol Let\u00ADter H" +
            "\n    \uD83C\uDDEE Regional Indicator Symbol Let\u00ADter I" +
            "\n    \uD83C\uDDEF Regional Indicator Symbol Let\u00ADter J" +
            "\n    \uD83C\uDDF0 Regional Indicator Symbol Let\u00ADter K" +
            "\n    \uD83C\uDDF1 Regional Indicator Symbol Let\u00ADter L" +
            "\n    \uD83C\uDDF2 Regional Indicator Symbol Let\u00ADter M" +
            "\n    \uD83C\uDDF3 Regional Indicator Symbol Let\u00ADter N" +
            "\n    \uD83C\uDDF4 Regional Indicator Symbol Let\u00ADter O" +
            "\n    \uD83C\uDDF5 Regional Indicator Symbol Let\u00ADter P" +
            "\n    \uD83C\uDDF6 Regional Indicator Symbol Let\u00ADter Q" +
            "\n    \uD83C\uDDF7 Regional Indicator Symbol Let\u00ADter R" +
            "\n    \uD83C\uDDF8 Regional Indicator Symbol Let\u00ADter S" +
            "\n    \uD83C\uDDF9 Regional Indicator Symbol Let\u00ADter T" +
            "\n    \uD83C\uDDFA Regional Indicator Symbol Let\u00ADter U" +
            "\n    \uD83C\uDDFB Regional Indicator Symbol Let\u00ADter V" +
            "\n    \uD83C\uDDFC Regional Indicator Symbol Let\u00ADter W" +
            "\n    \uD83C\uDDFE Regional Indicator Symbol Let\u00ADter Y" +
            "\n    \uD83C\uDDFD Regional Indicator Symbol Let\u00ADter X" +
            "\n    \uD83C\uDDFF Regional Indicator Symbol Let\u00ADter Z\n";

    /**
     * Builds the whole dialog eagerly, with nothing deferred to onCreate, so the text is already
     * in place before the first show(). Each call makes a fresh dialog and a fresh binding. The
     * string field, being a compile-time constant, refers to the same interned String every time,
     * so repeated construction never rebuilds the list.
     */
    public EmojiTestDialog(Context context) {
        // The theme must be given here because the superclass wraps the context with it, and the
        // layout inflated on the next line takes its styling from that wrapped context. The same
        // style also decides whether the window shows a title area for the setTitle call below.
        super(context, R.style.AlertDialogThemeLight);
        // Inflates the layout into the dialog's window. This has to happen before
        // ButterKnife.bind, which searches the views now held by the window for emojiTv. If the
        // bind call were moved above this line, there would be no view to find and the required
        // binding would fail.
        setContentView(R.layout.layout_emoji_test);

        // Runs ButterKnife's generated binder for this class against the dialog's window and
        // assigns emojiTv. From this line on, emojiTv is non-null, which the setText call below
        // relies on. The returned Unbinder is discarded, so the view reference stays in the field
        // for as long as the dialog object lives.
        ButterKnife.bind(this);

        // Sets the window's title text. Whether a title bar is actually drawn depends on the style
        // passed to the superclass, not on this call.
        setTitle("Emoji test");

        // Hands the whole list to the TextView in a single call, so the view lays out every line
        // at once. Any code point the device's fonts cannot draw appears in some fallback form
        // instead of the emoji picture, and such gaps stand out beside their names. This call must
        // stay after the bind above, or emojiTv is still null and it throws a
        // NullPointerException.
        emojiTv.setText(emojiUnicode6_0);
    }

}
