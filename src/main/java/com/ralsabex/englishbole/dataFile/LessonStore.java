/*
 * Serves one method per category, 0 to 23, and each passes a flat run of strings to lessons(),
 * which cuts it into LessonItem triples. The methods are instance methods and build a fresh list
 * on every call. Callers therefore need an instance, and may change the returned list without
 * affecting the next call.
 */
package com.ralsabex.englishbole.dataFile;

import java.util.ArrayList;

/**
 * The lessons of each category, in SunkarEnglishActivity's order. Each lesson is written as title
 * (English), subtitle (its Hindi meaning) and body (the English sentences read aloud).
 */
public class LessonStore {

    /**
     * The lesson tapped in SunkarTextActivity and the list it belongs to, read by FinalActivity.
     */
    public static LessonItem selectedItem;
    /**
     * Static, so it outlives the screen that set it and keeps whichever list was assigned last.
     */
    public static ArrayList<LessonItem> currentList;

    /**
     * Collects the parts into a new list on every call; nothing is cached between calls.
     */
    private static ArrayList<LessonItem> lessons(String... parts) {
        ArrayList<LessonItem> items = new ArrayList<>();
        // The bound i + 2 < length keeps every read in range, and a trailing one or two strings
        // are dropped. For example, seven strings give two lessons and the seventh is ignored,
        // while fewer than three give an empty list.
        for (int i = 0; i + 2 < parts.length; i += 3) {
            items.add(new LessonItem(parts[i], parts[i + 1], parts[i + 2]));
        }
        return items;
    }

    /**
     * Fifteen strings divide into five lessons for index 0, the "Greetings" row of
     * SunkarEnglishActivity.categories.
     */
    public ArrayList<LessonItem> lessonsOfCategory0() {
        return lessons(
                "Good morning", "सुप्रभात",
                "Good morning! Did you sleep well? Have a nice day.",
                "Good afternoon", "नमस्कार (दोपहर में)",
                "Good afternoon, sir. May I come in?",
                "Good evening", "शुभ संध्या",
                "Good evening, everyone. It is nice to see you all.",
                "Good night", "शुभ रात्रि",
                "Good night. Sleep well and see you tomorrow.",
                "How are you?", "आप कैसे हैं?",
                "Hello! How are you? I am fine, thank you. And you?");
    }

    /**
     * Six strings make two lessons for categories[1], the "Introductions" row.
     */
    public ArrayList<LessonItem> lessonsOfCategory1() {
        return lessons(
                "My name is Ravi", "मेरा नाम रवि है",
                "Hello, my name is Ravi. I am from Delhi. Nice to meet you.",
                "What do you do?", "आप क्या करते हैं?",
                "What do you do? I am a teacher. I teach English.");
    }

    /**
     * Two lessons for categories[2], "At Home"; its six strings divide evenly by three.
     */
    public ArrayList<LessonItem> lessonsOfCategory2() {
        return lessons(
                "Please close the door", "कृपया दरवाज़ा बंद कर दो",
                "Please close the door. It is cold outside.",
                "Switch on the light", "बत्ती जला दो",
                "It is dark in here. Please switch on the light.");
    }

    /**
     * Six strings, two lessons, shown for categories[3], "Family".
     */
    public ArrayList<LessonItem> lessonsOfCategory3() {
        return lessons(
                "This is my father", "ये मेरे पिताजी हैं",
                "This is my father. He works in a bank.",
                "I have one sister", "मेरी एक बहन है",
                "I have one sister. She is younger than me.");
    }

    /**
     * Backs categories[4], "Food": six strings become two LessonItems.
     */
    public ArrayList<LessonItem> lessonsOfCategory4() {
        return lessons(
                "I am hungry", "मुझे भूख लगी है",
                "I am hungry. Let us eat something.",
                "The food is tasty", "खाना स्वादिष्ट है",
                "The food is very tasty. Can I have some more rice?");
    }

    /**
     * Two lessons from six strings for categories[5], "Shopping".
     */
    public ArrayList<LessonItem> lessonsOfCategory5() {
        return lessons(
                "How much is this?", "यह कितने का है?",
                "How much is this shirt? It is five hundred rupees.",
                "Do you have a smaller size?", "क्या आपके पास छोटा साइज़ है?",
                "This is too big. Do you have a smaller size?");
    }

    /**
     * Six strings give two lessons for categories[6], "Travel".
     */
    public ArrayList<LessonItem> lessonsOfCategory6() {
        return lessons(
                "Where is the station?", "स्टेशन कहाँ है?",
                "Excuse me, where is the railway station?",
                "One ticket, please", "एक टिकट दीजिए",
                "One ticket to Mumbai, please. When does the train leave?");
    }

    /**
     * Backs categories[7], "At School", with two lessons from six strings.
     */
    public ArrayList<LessonItem> lessonsOfCategory7() {
        return lessons(
                "May I come in?", "क्या मैं अंदर आ सकता हूँ?",
                "May I come in, madam? Yes, please come in.",
                "I did my homework", "मैंने अपना गृहकार्य कर लिया",
                "I did my homework last night. Here is my notebook.");
    }

    /**
     * Six strings, two lessons, for categories[8], "At the Office".
     */
    public ArrayList<LessonItem> lessonsOfCategory8() {
        return lessons(
                "The meeting is at ten", "मीटिंग दस बजे है",
                "The meeting is at ten o'clock. Please be on time.",
                "Please send me the file", "कृपया मुझे फ़ाइल भेज दीजिए",
                "Please send me the file by email today.");
    }

    /**
     * Two lessons for categories[9], "Health"; no string is left over.
     */
    public ArrayList<LessonItem> lessonsOfCategory9() {
        return lessons(
                "I have a headache", "मेरे सिर में दर्द है",
                "I have a headache. I need some rest.",
                "Drink more water", "ज़्यादा पानी पियो",
                "Drink more water and walk every day to stay healthy.");
    }

    /**
     * Six strings become two lessons for categories[10], "Weather".
     */
    public ArrayList<LessonItem> lessonsOfCategory10() {
        return lessons(
                "It is raining", "बारिश हो रही है",
                "It is raining. Take your umbrella.",
                "It is very hot today", "आज बहुत गर्मी है",
                "It is very hot today. Stay in the shade.");
    }

    /**
     * Backs categories[11], "Time": two triples, two lessons.
     */
    public ArrayList<LessonItem> lessonsOfCategory11() {
        return lessons(
                "What time is it?", "कितने बजे हैं?",
                "What time is it? It is half past seven.",
                "I am late", "मुझे देर हो गई",
                "Sorry, I am late. The bus did not come on time.");
    }

    /**
     * Two lessons from six strings for categories[12], "Directions".
     */
    public ArrayList<LessonItem> lessonsOfCategory12() {
        return lessons(
                "Turn left", "बाएँ मुड़िए",
                "Go straight and turn left at the temple.",
                "Is it far from here?", "क्या यह यहाँ से दूर है?",
                "Is the market far from here? No, it is only five minutes away.");
    }

    /**
     * Six strings, two lessons, for categories[13], "Phone Calls".
     */
    public ArrayList<LessonItem> lessonsOfCategory13() {
        return lessons(
                "Who is speaking?", "कौन बोल रहा है?",
                "Hello, who is speaking? This is Amit.",
                "I will call you later", "मैं आपको बाद में फ़ोन करूँगा",
                "I am busy now. I will call you later.");
    }

    /**
     * Backs categories[14], "Friends", with two lessons.
     */
    public ArrayList<LessonItem> lessonsOfCategory14() {
        return lessons(
                "Let us go out", "चलो बाहर चलते हैं",
                "It is a holiday. Let us go out for a walk.",
                "You are my best friend", "तुम मेरे सबसे अच्छे दोस्त हो",
                "You are my best friend. Thank you for your help.");
    }

    /**
     * Two triples give two lessons for categories[15], "Requests".
     */
    public ArrayList<LessonItem> lessonsOfCategory15() {
        return lessons(
                "Can you help me?", "क्या आप मेरी मदद कर सकते हैं?",
                "Can you help me with this bag, please?",
                "Please speak slowly", "कृपया धीरे बोलिए",
                "I am learning English. Please speak slowly.");
    }

    /**
     * Six strings make two lessons for categories[16], "Feelings".
     */
    public ArrayList<LessonItem> lessonsOfCategory16() {
        return lessons(
                "I am happy", "मैं खुश हूँ",
                "I am very happy today. I passed my exam.",
                "Do not worry", "चिंता मत करो",
                "Do not worry. Everything will be fine.");
    }

    /**
     * Backs categories[17], "Hobbies": two lessons from six strings.
     */
    public ArrayList<LessonItem> lessonsOfCategory17() {
        return lessons(
                "I like reading", "मुझे पढ़ना पसंद है",
                "I like reading books in my free time.",
                "Do you play cricket?", "क्या तुम क्रिकेट खेलते हो?",
                "Do you play cricket? Yes, I play every Sunday.");
    }

    /**
     * Two lessons for categories[18], "Bank"; six strings divide evenly.
     */
    public ArrayList<LessonItem> lessonsOfCategory18() {
        return lessons(
                "I want to open an account", "मैं खाता खुलवाना चाहता हूँ",
                "I want to open a savings account. Which form should I fill?",
                "I want to deposit money", "मैं पैसे जमा करना चाहता हूँ",
                "I want to deposit two thousand rupees in my account.");
    }

    /**
     * Six strings, two lessons, for categories[19], "Restaurant".
     */
    public ArrayList<LessonItem> lessonsOfCategory19() {
        return lessons(
                "A table for two", "दो लोगों के लिए मेज़",
                "A table for two, please. Can we see the menu?",
                "The bill, please", "बिल ले आइए",
                "We have finished. The bill, please.");
    }

    /**
     * Backs categories[20], "Hotel", with two triples.
     */
    public ArrayList<LessonItem> lessonsOfCategory20() {
        return lessons(
                "I have a booking", "मेरी बुकिंग है",
                "Good evening. I have a booking in the name of Sharma.",
                "What time is checkout?", "चेकआउट कितने बजे है?",
                "What time is checkout? It is at twelve noon.");
    }

    /**
     * Two lessons from six strings for categories[21], "Doctor".
     */
    public ArrayList<LessonItem> lessonsOfCategory21() {
        return lessons(
                "I have a fever", "मुझे बुखार है",
                "Doctor, I have had a fever since yesterday.",
                "Take this medicine", "यह दवा लीजिए",
                "Take this medicine twice a day after meals.");
    }

    /**
     * Six strings make two lessons for categories[22], "Festivals".
     */
    public ArrayList<LessonItem> lessonsOfCategory22() {
        return lessons(
                "Happy Diwali", "दीपावली की शुभकामनाएँ",
                "Happy Diwali to you and your family!",
                "We fly kites", "हम पतंग उड़ाते हैं",
                "We fly kites on Makar Sankranti.");
    }

    /**
     * The last index, 23, backs "Good Habits", the final row of categories; two lessons.
     */
    public ArrayList<LessonItem> lessonsOfCategory23() {
        return lessons(
                "Wake up early", "जल्दी उठो",
                "Wake up early and go for a morning walk.",
                "Always say thank you", "हमेशा धन्यवाद कहो",
                "Always say thank you when someone helps you.");
    }
}
