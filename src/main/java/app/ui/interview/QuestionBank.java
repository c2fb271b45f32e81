/*
 * Builds the fixed in-memory question list once, during class initialisation. Each question's id,
 * text, role, category and difficulty go to addQuestion, which wraps them in a Question and
 * appends it. The list ends with 135 questions in call order across ten role values: Generalist,
 * Engineer, Product Manager, Sales, Marketing, Designer, Data, Finance, Operations and Customer
 * Success. Categories are Behavioural, Technical and Values, and difficulties are Junior, Mid and
 * Senior. No question carries the role value All.
 */
package app.ui.interview;

import java.util.ArrayList;

public abstract class QuestionBank {
    /**
     * The field is public and shared by every reader; final fixes only the reference, so any code
     * holding the list can still change its contents. Across the list there are 23 Junior, 66 Mid
     * and 46 Senior questions, and 60 Behavioural, 58 Technical and 17 Values questions.
     */
    public static final ArrayList questions;

    static {
        ArrayList arrayList = new ArrayList();
        // The field must be assigned before the first addQuestion call, because addQuestion
        // appends to questions; reversing these steps would throw NullPointerException during
        // class initialisation.
        questions = arrayList;
        // Generalist Behavioural block, b1 to b20, with 5 Junior, 9 Mid and 6 Senior questions.
        // Together with the fifteen Values questions that follow, these give Generalist 35
        // entries, the most of any role.
        addQuestion("b1", "Tell me about yourself.", "Generalist", "Behavioural", "Junior");
        addQuestion("b2", "Why do you want this role?", "Generalist", "Behavioural", "Junior");
        addQuestion("b3", "Why are you leaving your current role?", "Generalist", "Behavioural", "Junior");
        addQuestion("b4", "Tell me about a time you disagreed with your manager.", "Generalist", "Behavioural", "Mid");
        addQuestion("b5", "Tell me about a time you failed and what you learned.", "Generalist", "Behavioural", "Mid");
        addQuestion("b6", "Describe a time you had to deliver under tight deadlines.", "Generalist", "Behavioural", "Mid");
        addQuestion("b7", "Tell me about a time you led without authority.", "Generalist", "Behavioural", "Senior");
        addQuestion("b8", "Tell me about a time you had to give difficult feedback.", "Generalist", "Behavioural", "Senior");
        addQuestion("b9", "What is your biggest professional accomplishment?", "Generalist", "Behavioural", "Mid");
        addQuestion("b10", "How do you handle ambiguity?", "Generalist", "Behavioural", "Mid");
        addQuestion("b11", "Describe a conflict with a teammate and how you resolved it.", "Generalist", "Behavioural", "Mid");
        addQuestion("b12", "Tell me about a time you advocated for something unpopular.", "Generalist", "Behavioural", "Senior");
        addQuestion("b13", "What's the toughest decision you've made at work?", "Generalist", "Behavioural", "Senior");
        addQuestion("b14", "Describe a time you had to learn a new skill quickly.", "Generalist", "Behavioural", "Junior");
        addQuestion("b15", "Tell me about a project that didn't go as planned.", "Generalist", "Behavioural", "Mid");
        addQuestion("b16", "How do you prioritise when everything feels urgent?", "Generalist", "Behavioural", "Mid");
        addQuestion("b17", "Describe a time you took initiative without being asked.", "Generalist", "Behavioural", "Mid");
        addQuestion("b18", "Tell me about a time you owned a mistake publicly.", "Generalist", "Behavioural", "Senior");
        addQuestion("b19", "How do you stay productive when you lose motivation?", "Generalist", "Behavioural", "Junior");
        addQuestion("b20", "Tell me about a time you mentored someone.", "Generalist", "Behavioural", "Senior");
        // Generalist Values block, v1 to v15, with 7 Junior, 6 Mid and 2 Senior questions. Outside
        // this block only p12 and s14 use the Values category, so Engineer, Marketing, Designer,
        // Data, Finance, Operations and Customer Success have no Values question.
        addQuestion("v1", "What do you do outside of work?", "Generalist", "Values", "Junior");
        addQuestion("v2", "What kind of team environment do you thrive in?", "Generalist", "Values", "Junior");
        addQuestion("v3", "Where do you see yourself in five years?", "Generalist", "Values", "Junior");
        addQuestion("v4", "What motivates you?", "Generalist", "Values", "Junior");
        addQuestion("v5", "How do you handle criticism?", "Generalist", "Values", "Mid");
        addQuestion("v6", "What's a piece of feedback that changed how you work?", "Generalist", "Values", "Mid");
        addQuestion("v7", "What would your last manager say about you?", "Generalist", "Values", "Mid");
        addQuestion("v8", "How do you stay current in your field?", "Generalist", "Values", "Mid");
        addQuestion("v9", "What's your management philosophy?", "Generalist", "Values", "Senior");
        addQuestion("v10", "What kind of work makes you happiest?", "Generalist", "Values", "Junior");
        addQuestion("v11", "What kind of work drains you?", "Generalist", "Values", "Mid");
        addQuestion("v12", "How do you balance speed and quality?", "Generalist", "Values", "Mid");
        addQuestion("v13", "How do you approach work-life balance?", "Generalist", "Values", "Junior");
        addQuestion("v14", "What's a controversial opinion you hold about your field?", "Generalist", "Values", "Senior");
        addQuestion("v15", "Why should we hire you over someone with more experience?", "Generalist", "Values", "Junior");
        // Engineer block, e1 to e20. e1 to e15 are Technical and e16 to e20 are Behavioural;
        // difficulties split 4 Junior, 10 Mid and 6 Senior.
        addQuestion("e1", "Walk me through a system you designed end to end.", "Engineer", "Technical", "Senior");
        addQuestion("e2", "Describe a time you optimised a slow query or endpoint.", "Engineer", "Technical", "Mid");
        addQuestion("e3", "How do you decide between SQL and NoSQL?", "Engineer", "Technical", "Mid");
        addQuestion("e4", "Explain the difference between processes and threads.", "Engineer", "Technical", "Junior");
        addQuestion("e5", "How does TCP differ from UDP?", "Engineer", "Technical", "Junior");
        addQuestion("e6", "Walk me through what happens when you type a URL in the browser.", "Engineer", "Technical", "Mid");
        addQuestion("e7", "How would you design a URL shortener?", "Engineer", "Technical", "Mid");
        addQuestion("e8", "How would you design a chat app for 10M users?", "Engineer", "Technical", "Senior");
        addQuestion("e9", "Explain CAP theorem.", "Engineer", "Technical", "Mid");
        addQuestion("e10", "How do you debug a production incident?", "Engineer", "Technical", "Mid");
        addQuestion("e11", "What's the difference between latency and throughput?", "Engineer", "Technical", "Junior");
        addQuestion("e12", "Describe how you'd implement rate limiting.", "Engineer", "Technical", "Mid");
        addQuestion("e13", "How does HTTPS work at a high level?", "Engineer", "Technical", "Mid");
        addQuestion("e14", "Explain eventual consistency with an example.", "Engineer", "Technical", "Senior");
        addQuestion("e15", "How do you write tests for a flaky external API?", "Engineer", "Technical", "Mid");
        addQuestion("e16", "What is your approach to code reviews?", "Engineer", "Behavioural", "Mid");
        addQuestion("e17", "Describe your favourite refactor.", "Engineer", "Behavioural", "Senior");
        addQuestion("e18", "How do you handle disagreements over technical decisions?", "Engineer", "Behavioural", "Senior");
        addQuestion("e19", "Tell me about a time you made a system simpler.", "Engineer", "Behavioural", "Senior");
        addQuestion("e20", "How do you onboard onto a new codebase?", "Engineer", "Behavioural", "Junior");
        // Product Manager block, p1 to p15, with 7 Behavioural, 7 Technical and p12 as the single
        // Values question. p12 is also the role's only Junior entry, against 8 Mid and 6 Senior.
        addQuestion("p1", "How would you improve our most-used feature?", "Product Manager", "Behavioural", "Mid");
        addQuestion("p2", "Walk me through prioritising a roadmap with conflicting stakeholders.", "Product Manager", "Behavioural", "Senior");
        addQuestion("p3", "Tell me about a feature you killed and why.", "Product Manager", "Behavioural", "Mid");
        addQuestion("p4", "How do you define success for a new product?", "Product Manager", "Technical", "Mid");
        addQuestion("p5", "What metric would you track for a video app?", "Product Manager", "Technical", "Mid");
        addQuestion("p6", "How do you decide what NOT to build?", "Product Manager", "Behavioural", "Senior");
        addQuestion("p7", "How do you work with engineers who push back on scope?", "Product Manager", "Behavioural", "Mid");
        addQuestion("p8", "Walk through estimating market size for an idea.", "Product Manager", "Technical", "Senior");
        addQuestion("p9", "How do you handle a launch that missed targets?", "Product Manager", "Behavioural", "Senior");
        addQuestion("p10", "Describe your product discovery process.", "Product Manager", "Technical", "Mid");
        addQuestion("p11", "How do you balance qualitative and quantitative insight?", "Product Manager", "Technical", "Mid");
        addQuestion("p12", "Tell me about a product you admire and why.", "Product Manager", "Values", "Junior");
        addQuestion("p13", "How do you write a clear PRD?", "Product Manager", "Technical", "Mid");
        addQuestion("p14", "Walk through running an A/B test responsibly.", "Product Manager", "Technical", "Senior");
        addQuestion("p15", "How do you align product, design and engineering on scope?", "Product Manager", "Behavioural", "Senior");
        // Sales block, s1 to s15, with 7 Behavioural, 7 Technical and s14 as Values; difficulties
        // split 3 Junior, 6 Mid and 6 Senior.
        addQuestion("s1", "Walk me through your highest-stakes deal.", "Sales", "Behavioural", "Senior");
        addQuestion("s2", "How do you handle 'we need to think about it'?", "Sales", "Behavioural", "Mid");
        addQuestion("s3", "What's your discovery framework?", "Sales", "Technical", "Mid");
        addQuestion("s4", "Sell me this pen.", "Sales", "Technical", "Junior");
        addQuestion("s5", "How do you research a prospect before outreach?", "Sales", "Technical", "Junior");
        addQuestion("s6", "Tell me about a deal you lost and what you'd do differently.", "Sales", "Behavioural", "Mid");
        addQuestion("s7", "How do you build pipeline from cold?", "Sales", "Technical", "Mid");
        addQuestion("s8", "Describe a quota you missed and how you bounced back.", "Sales", "Behavioural", "Mid");
        addQuestion("s9", "How do you handle a champion who leaves mid-deal?", "Sales", "Behavioural", "Senior");
        addQuestion("s10", "How do you map a buying committee?", "Sales", "Technical", "Senior");
        addQuestion("s11", "What's your forecasting cadence?", "Sales", "Technical", "Senior");
        addQuestion("s12", "How do you negotiate without discounting first?", "Sales", "Technical", "Senior");
        addQuestion("s13", "Tell me about a multi-threaded close.", "Sales", "Behavioural", "Senior");
        addQuestion("s14", "How do you stay motivated through a dry month?", "Sales", "Values", "Junior");
        addQuestion("s15", "What's your favourite objection and how do you handle it?", "Sales", "Behavioural", "Mid");
        // Marketing block, m1 to m10, with 3 Behavioural and 7 Technical questions, 6 Mid and 4
        // Senior. No Junior question exists, so Marketing combined with Junior matches no entry in
        // this list.
        addQuestion("m1", "How would you launch a new product with a $50k budget?", "Marketing", "Technical", "Mid");
        addQuestion("m2", "Walk me through a campaign you owned end to end.", "Marketing", "Behavioural", "Mid");
        addQuestion("m3", "What channel mix would you use for an early-stage SaaS?", "Marketing", "Technical", "Mid");
        addQuestion("m4", "How do you measure brand vs performance marketing?", "Marketing", "Technical", "Senior");
        addQuestion("m5", "Describe a campaign that underperformed and what you learned.", "Marketing", "Behavioural", "Mid");
        addQuestion("m6", "How do you write a landing page that converts?", "Marketing", "Technical", "Mid");
        addQuestion("m7", "What's your approach to positioning?", "Marketing", "Technical", "Senior");
        addQuestion("m8", "Walk through your content strategy.", "Marketing", "Technical", "Mid");
        addQuestion("m9", "How do you build a category from nothing?", "Marketing", "Technical", "Senior");
        addQuestion("m10", "Describe the tightest CAC payback you've delivered.", "Marketing", "Behavioural", "Senior");
        // Designer block, d1 to d10, with 6 Behavioural and 4 Technical, 7 Mid and 3 Senior, and
        // again no Junior. The d and da prefixes still give distinct ids, since d1 and da1 are
        // different strings.
        addQuestion("d1", "Walk me through your portfolio's most challenging project.", "Designer", "Behavioural", "Mid");
        addQuestion("d2", "How do you advocate for design when timelines are tight?", "Designer", "Behavioural", "Senior");
        addQuestion("d3", "How do you collaborate with engineers on edge cases?", "Designer", "Behavioural", "Mid");
        addQuestion("d4", "Describe your usability testing process.", "Designer", "Technical", "Mid");
        addQuestion("d5", "How do you handle subjective feedback from stakeholders?", "Designer", "Behavioural", "Mid");
        addQuestion("d6", "Tell me about a design system you contributed to.", "Designer", "Technical", "Mid");
        addQuestion("d7", "Walk through redesigning our onboarding.", "Designer", "Technical", "Senior");
        addQuestion("d8", "What's your approach to accessibility?", "Designer", "Technical", "Mid");
        addQuestion("d9", "How do you balance pixel polish with shipping speed?", "Designer", "Behavioural", "Senior");
        addQuestion("d10", "Describe a design failure and what you'd do differently.", "Designer", "Behavioural", "Mid");
        // Data block, da1 to da10, with 3 Behavioural and 7 Technical; 2 Junior, 5 Mid and 3
        // Senior.
        addQuestion("da1", "Walk me through analysing a 10% drop in DAU.", "Data", "Technical", "Mid");
        addQuestion("da2", "Describe a metric you proposed that changed how the team operated.", "Data", "Behavioural", "Senior");
        addQuestion("da3", "How do you choose between mean, median and percentile?", "Data", "Technical", "Junior");
        addQuestion("da4", "Walk me through an A/B test you analysed end to end.", "Data", "Technical", "Mid");
        addQuestion("da5", "How do you handle missing or messy data?", "Data", "Technical", "Mid");
        addQuestion("da6", "Explain p-value to a non-technical stakeholder.", "Data", "Technical", "Mid");
        addQuestion("da7", "When would you choose a heatmap over a line chart?", "Data", "Technical", "Junior");
        addQuestion("da8", "Describe a time you pushed back on a flawed metric.", "Data", "Behavioural", "Senior");
        addQuestion("da9", "How do you build trust with stakeholders new to data?", "Data", "Behavioural", "Senior");
        addQuestion("da10", "Walk through your favourite dashboard you built.", "Data", "Technical", "Mid");
        // Finance block, f1 to f8, with 2 Behavioural and 6 Technical; 3 Mid, 5 Senior and no
        // Junior.
        addQuestion("f1", "Walk me through a 3-statement model.", "Finance", "Technical", "Mid");
        addQuestion("f2", "How do you forecast revenue for a new product?", "Finance", "Technical", "Senior");
        addQuestion("f3", "What ratios do you watch for SaaS health?", "Finance", "Technical", "Mid");
        addQuestion("f4", "Walk me through a budget vs actuals review.", "Finance", "Technical", "Mid");
        addQuestion("f5", "Describe a tough cost-cutting decision you supported.", "Finance", "Behavioural", "Senior");
        addQuestion("f6", "How do you handle a CEO asking for a forecast you don't believe?", "Finance", "Behavioural", "Senior");
        addQuestion("f7", "Walk me through a board pack you assembled.", "Finance", "Technical", "Senior");
        addQuestion("f8", "How do you choose a discount rate?", "Finance", "Technical", "Senior");
        // Operations block, o1 to o6, with 3 Behavioural and 3 Technical; o6 is the only Junior
        // entry, beside 3 Mid and 2 Senior.
        addQuestion("o1", "Walk me through scaling a process from 10 to 100 users a day.", "Operations", "Technical", "Mid");
        addQuestion("o2", "Describe an incident you owned end to end.", "Operations", "Behavioural", "Mid");
        addQuestion("o3", "How do you measure operational efficiency?", "Operations", "Technical", "Mid");
        addQuestion("o4", "Tell me about a vendor relationship you turned around.", "Operations", "Behavioural", "Senior");
        addQuestion("o5", "How do you decide what to outsource?", "Operations", "Technical", "Senior");
        addQuestion("o6", "Walk through your approach to documentation.", "Operations", "Behavioural", "Junior");
        // Customer Success block, cs1 to cs6, with 4 Behavioural and 2 Technical, 3 Mid and 3
        // Senior, and no Junior. Like Product Manager, this role value contains a space.
        addQuestion("cs1", "Walk me through saving an at-risk account.", "Customer Success", "Behavioural", "Mid");
        addQuestion("cs2", "How do you measure customer health?", "Customer Success", "Technical", "Mid");
        addQuestion("cs3", "Tell me about a customer who churned despite your efforts.", "Customer Success", "Behavioural", "Mid");
        addQuestion("cs4", "What's your QBR structure?", "Customer Success", "Technical", "Senior");
        addQuestion("cs5", "How do you partner with sales on renewals?", "Customer Success", "Behavioural", "Senior");
        addQuestion("cs6", "Describe an onboarding you redesigned.", "Customer Success", "Behavioural", "Senior");
    }

    /**
     * The method appends without looking for a repeated id, so calling it with an existing id adds
     * a second entry. Because Question equality compares all five fields, two same-id entries with
     * different text also stay unequal.
     */
    public static void addQuestion(String id, String text, String role, String category, String difficulty) {
        // Arguments go in the order id, text, role, category, difficulty, matching the Question
        // constructor. All five are strings, so swapping role and category would compile without
        // complaint.
        Question question = new Question(id, text, role, category, difficulty);
        // ArrayList.add appends at the end, so the list index follows call order: b1 sits at index
        // 0 and cs6, the last call, at index 134.
        questions.add(question);
    }
}
